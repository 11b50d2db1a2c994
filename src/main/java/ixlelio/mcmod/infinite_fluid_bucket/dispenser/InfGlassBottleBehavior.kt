/*
 * Dispenser behavior for glass bottles: it fills from a tagged block with a level property of at
 * least 5, else from water in front of the dispenser, else it defers to the parent.
 * tryPutFilledBottle then settles how the bottle stack changes. The success flag starts false and
 * is set true only by a branch that takes liquid.
 */
package ixlelio.mcmod.infinite_fluid_bucket.dispenser

import kotlin.jvm.JvmStatic

import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_1844
import net.minecraft.class_1847
import net.minecraft.class_2315
import net.minecraft.class_2342
import net.minecraft.class_2969
import net.minecraft.class_3481
import net.minecraft.class_3486
import net.minecraft.class_4481
import net.minecraft.class_4482
import net.minecraft.class_5712

import ixlelio.mcmod.infinite_fluid_bucket.Internals

object InfGlassBottleBehavior : class_2969() {

    public override fun method_10135(pointer: class_2342, stack: class_1799): class_1799 {
        this.method_27955(false)//默认失败，取液成功后再设为成功
        val world = pointer.comp_1967()
        val blockPos = pointer.comp_1968().method_10093(pointer.comp_1969().method_11654(class_2315.field_10918)) // 发射器前方的方块
        val blockState = world.method_8320(blockPos)
        // The tag, property and type checks guard the property read and the cast below.
        if (blockState.method_26164(class_3481.field_20340) && blockState.method_28498(class_4481.field_20420) && blockState.method_26204() is class_4481) {
            // Level 5 passes and 4 does not. A lower level falls through to the water check.
            if (blockState.method_11654(class_4481.field_20420) >= 5) {
                (blockState.method_26204() as class_4481).method_21841(world, blockState, blockPos, null, class_4482.class_4484.field_20429)
                method_27955(true)
                return tryPutFilledBottle(
                    pointer,
                    stack,
                    class_1799(class_1802.field_20417)
                ) // 蜂蜜瓶
            }
        }
        // This branch fills the bottle without changing the block.
        if (world.method_8316(blockPos).method_15767(class_3486.field_15517)) { // 水
            method_27955(true)
            return tryPutFilledBottle(
                pointer,
                stack,
                class_1844.method_8061(class_1799(class_1802.field_8574), class_1847.field_8991)
            )
        }
        return super.method_10135(pointer, stack)
    }

    /**
     * Settles the dispenser slot after filling: infinite, last bottle, or more bottles left.
     */
    fun tryPutFilledBottle(pointer: class_2342, emptyBottleStack: class_1799, filledBottleStack: class_1799): class_1799 {
        // An infinite bottle comes back unchanged and the filled stack is dropped.
        if (isInf(emptyBottleStack)) {
            return emptyBottleStack
        } else {
            emptyBottleStack.method_7934(1)
            // On the last bottle the slot turns into the filled item, and only this branch sends a
            // game event at the dispenser's position.
            if (emptyBottleStack.method_7960()) {
                pointer.comp_1967().method_33596(null, class_5712.field_28167, pointer.comp_1968())
                return filledBottleStack.method_7972()
            } else {
                // Otherwise the filled item goes into the dispenser's inventory, and a negative
                // result sends it out through the fallback.
                if (pointer.comp_1970().method_11075(filledBottleStack.method_7972()) < 0) {
                    Internals.DISPENSER_FALLBACK.dispense(pointer, filledBottleStack.method_7972())
                }
                return emptyBottleStack
            }
        }
    }

    /**
     * Requires the matched bottle item, Internals.isInfinity and the glassBottle config flag,
     * checked left to right.
     */
    @JvmStatic
    fun isInf(stack: class_1799) = stack.method_31574(class_1802.field_8469) && Internals.isInfinity(stack) && Internals.CONFIG.instance().glassBottle

}
