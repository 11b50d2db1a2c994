/*
 * Dispenser behavior for empty buckets: it drains the block in front of the dispenser and, if that
 * yields an item, either keeps an infinite bucket as it is or trades one bucket for the drained
 * result. If nothing is drained, the parent behavior handles the stack.
 */
package ixlelio.mcmod.infinite_fluid_bucket.dispenser

import kotlin.jvm.JvmStatic

import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_1936
import net.minecraft.class_2263
import net.minecraft.class_2315
import net.minecraft.class_2342
import net.minecraft.class_2347
import net.minecraft.class_5712

import ixlelio.mcmod.infinite_fluid_bucket.Internals

object InfEmptyBucketBehavior : class_2347() {

    override fun method_10135(pointer: class_2342, stack: class_1799): class_1799 {
        val world: class_1936 = pointer.comp_1967()
        val blockPos = pointer.comp_1968().method_10093(pointer.comp_1969().method_11654(class_2315.field_10918))
        val blockState = world.method_8320(blockPos)
        val block = blockState.method_26204()
        if (block is class_2263) {
            // The block is drained, and the game event sent, before the infinity check, so an
            // infinite bucket still removes the fluid from the world.
            val result = block.method_9700(null, world, blockPos, blockState)
            if (result.method_7960()) return super.method_10135(pointer, stack)
            world.method_33596(null, class_5712.field_28167, blockPos)
            if (isInf(stack)) return stack
            val newStack = result.method_7909().method_7854()
            // With 16 buckets the stack drops to 15 and the filled item goes into the dispenser.
            // With 1 bucket the slot becomes the filled item instead.
            stack.method_7934(1)
            if (stack.method_7960()) return newStack
            // A negative insert result throws the filled item out through the fallback instead.
            if (pointer.comp_1970().method_11075(newStack) < 0) Internals.DISPENSER_FALLBACK.dispense(pointer, newStack)
            return stack
        }
        return super.method_10135(pointer, stack)
    }

    /**
     * All three must hold, checked left to right: the matched item, Internals.isInfinity and the
     * emptyBucket config flag.
     */
    @JvmStatic
    fun isInf(stack: class_1799) = stack.method_31574(class_1802.field_8550) && Internals.isInfinity(stack) && Internals.CONFIG.instance().emptyBucket

}
