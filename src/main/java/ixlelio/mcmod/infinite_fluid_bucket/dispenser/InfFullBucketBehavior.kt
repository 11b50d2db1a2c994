/*
 * Dispenser behavior for filled buckets: it places the contents in front of the dispenser. It then
 * returns either the same stack or a fresh single stack of the item that
 * InfEmptyBucketBehavior.isInf matches.
 */
package ixlelio.mcmod.infinite_fluid_bucket.dispenser

import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_2315
import net.minecraft.class_2342
import net.minecraft.class_2347
import net.minecraft.class_5633

import ixlelio.mcmod.infinite_fluid_bucket.Internals

object InfFullBucketBehavior : class_2347() {

    override fun method_10135(pointer: class_2342, stack: class_1799): class_1799 {
        val item = stack.method_7909()
        // Items of any other type are returned untouched, so nothing is dispensed.
        if (item !is class_5633) return stack
        val blockPos = pointer.comp_1968().method_10093(pointer.comp_1969().method_11654(class_2315.field_10918))
        val world = pointer.comp_1967()
        // If placement fails, the whole stack goes to the fallback dispenser.
        if (!item.method_7731(null, world, blockPos, null)) return Internals.DISPENSER_FALLBACK.dispense(pointer, stack)
        item.method_7728(null, world, stack, blockPos)
        // Only Internals.isInfinity decides here, and no config flag is read.
        return if (Internals.isInfinity(stack)) stack else class_1802.field_8550.method_7854()
    }

}
