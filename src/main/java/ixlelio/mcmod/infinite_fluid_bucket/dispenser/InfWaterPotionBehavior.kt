/*
 * Dispenser behavior for water potions: if the block in front has the checked tag, it shows
 * particles, plays a sound and sends a game event. It then replaces that block with a fixed
 * block's default state. It returns the stack if infinite, or a single bottle-item stack
 * otherwise. Other potions, and blocks without the tag, go through the fallback as plain items.
 */
package ixlelio.mcmod.infinite_fluid_bucket.dispenser

import kotlin.jvm.JvmStatic

import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_1844
import net.minecraft.class_1847
import net.minecraft.class_2246
import net.minecraft.class_2315
import net.minecraft.class_2342
import net.minecraft.class_2347
import net.minecraft.class_2398
import net.minecraft.class_3417
import net.minecraft.class_3419
import net.minecraft.class_3481
import net.minecraft.class_5712

import ixlelio.mcmod.infinite_fluid_bucket.Internals

object InfWaterPotionBehavior : class_2347() {

    public override fun method_10135(pointer: class_2342, stack: class_1799): class_1799 {
        // Potions are compared by identity, so only that exact water entry passes.
        if (class_1844.method_8063(stack) !== class_1847.field_8991) {
            return Internals.DISPENSER_FALLBACK.dispense(pointer, stack)
        } else {
            val serverWorld = pointer.comp_1967()
            val blockPos = pointer.comp_1968()
            val facing = pointer.comp_1969().method_11654(class_2315.field_10918)
            val targetBlockPos = blockPos.method_10093(facing)
            return if (!serverWorld.method_8320(targetBlockPos).method_26164(class_3481.field_37397)) {
                Internals.DISPENSER_FALLBACK.dispense(pointer, stack)
            } else {
                // Particles are spawned only when the world is not client-side.
                if (!serverWorld.method_8608()) {
                    // 0..4 is inclusive, giving five particles, each at a random x and z offset
                    // one block above the dispenser.
                    for (i in 0..4) {
                        serverWorld.method_14199(
                            class_2398.field_11202, blockPos.method_10263().toDouble() + serverWorld.field_9229.method_43058(),
                            blockPos.method_10264().toDouble() + 1.0, blockPos.method_10260().toDouble() + serverWorld.field_9229.method_43058(),
                            1, 0.0, 0.0, 0.0, 1.0
                        )
                    }
                }
                serverWorld.method_8396(null, blockPos, class_3417.field_14826, class_3419.field_15245, 1.0f, 1.0f)
                serverWorld.method_33596(null, class_5712.field_28166, blockPos)
                // The target block is replaced before the return, for infinite and finite stacks
                // alike.
                serverWorld.method_8501(targetBlockPos, class_2246.field_37576.method_9564())
                // A finite stack becomes one item of the kind InfGlassBottleBehavior.isInf
                // matches.
                return if (isInf(stack)) stack else class_1799(class_1802.field_8469)
            }
        }
    }

    /**
     * Requires Internals.isWaterPotion, Internals.isInfinity and the waterPotion config flag,
     * checked left to right.
     */
    @JvmStatic
    fun isInf(stack: class_1799) = Internals.isWaterPotion(stack) && Internals.isInfinity(stack) && Internals.CONFIG.instance().waterPotion

}
