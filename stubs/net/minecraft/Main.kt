// The start: a stand-in of the game and the Fabric loader, which can't be had here. It starts the mod
// and fires four dispensers.
package net.minecraft

import ixlelio.mcmod.infinite_fluid_bucket.InfiniteFluidBucket

object Main {
    val world = class_3218()
    val pos = class_2338(0, 64, 0)
    val front = pos.method_10093(class_2350.field_11043)

    // Fires a dispenser holding the stacks at the target, as the game does: the first stack is
    // dispensed and the result put back. Gives the block in front, the stacks left in the dispenser
    // and those dropped.
    fun fire(target: class_2680, vararg stacks: class_1799): String {
        val dispenser = class_2601()
        stacks.forEachIndexed(dispenser::method_5447)
        world.method_8501(front, target)
        world.dropped.clear()
        val slot = (0 until 9).first { !dispenser.method_5438(it).method_7960() }
        val stack = dispenser.method_5438(slot)
        val behavior = class_2315.field_10919[stack.method_7909()] ?: class_2347()
        dispenser.method_5447(slot, behavior.dispense(class_2342(world, pos, class_2246.field_10200.method_9564(), dispenser), stack))
        return "${world.method_8320(front).method_26204()} $dispenser ${world.dropped}"
    }

    fun fire(target: class_2248, vararg stacks: class_1799) = fire(target.method_9564(), *stacks)

    @JvmStatic
    fun main(args: Array<String>) {
        // As Fabric calls a mod's main entrypoint.
        InfiniteFluidBucket.onInitialize()
        val infinite = class_1799(class_1802.field_8550).also { it.method_7978(class_1893.field_9125, 1) }
        println("Infinity bucket at water: " + fire(class_2246.field_10382, infinite))
        println("Lava bucket into air: " + fire(class_2246.field_10124, class_1799(class_1802.field_8187)))
        val hive = class_2246.field_20422.method_9564().method_11657(class_4481.field_20420, 5)
        println("Two glass bottles at a beehive at honey level 5: " + fire(hive, class_1799(class_1802.field_8469, 2)))
        val potion = class_1844.method_8061(class_1799(class_1802.field_8574), class_1847.field_8991)
        println("Water potion at dirt: " + fire(class_2246.field_10566, potion))
    }
}
