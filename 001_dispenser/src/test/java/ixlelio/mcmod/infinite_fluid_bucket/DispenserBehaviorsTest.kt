package ixlelio.mcmod.infinite_fluid_bucket

import java.nio.file.Files

import net.fabricmc.loader.api.FabricLoader
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_1844
import net.minecraft.class_1847
import net.minecraft.class_1893
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2315
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2601
import net.minecraft.class_2680
import net.minecraft.class_3218
import net.minecraft.class_4481
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class DispenserBehaviorsTest {
    private val world = class_3218()
    private val pos = class_2338(0, 64, 0)
    private val front = pos.method_10093(class_2350.field_11043)

    // Fires a dispenser holding the stacks at the target, as the game does; gives the block in front,
    // the stacks left in the dispenser and those dropped.
    private fun fire(target: class_2680, vararg stacks: class_1799): String {
        val dispenser = class_2601()
        stacks.forEachIndexed(dispenser::method_5447)
        world.method_8501(pos, class_2246.field_10200.method_9564())
        world.method_8501(front, target)
        world.dropped.clear()
        class_2315.fire(world, pos, dispenser)
        return "${world.method_8320(front).method_26204()} $dispenser ${world.dropped}"
    }

    private fun fire(target: class_2248, vararg stacks: class_1799) = fire(target.method_9564(), *stacks)

    private fun infinite(stack: class_1799) = stack.also { it.method_7978(class_1893.field_9125, 1) }

    private fun waterPotion() = class_1844.method_8061(class_1799(class_1802.field_8574), class_1847.field_8991)

    @Test
    fun emptyBucketTakesTheSource() {
        InfiniteFluidBucket.onInitialize()
        assertEquals("air [1 water_bucket] []", fire(class_2246.field_10382, class_1799(class_1802.field_8550)))
        assertEquals("air [2 bucket, 1 lava_bucket] []", fire(class_2246.field_10164, class_1799(class_1802.field_8550, 3)))
        assertEquals("air [1 bucket with infinity] []", fire(class_2246.field_10382, infinite(class_1799(class_1802.field_8550))))
        // With no free slot, the filled bucket is dropped.
        val full = Array(9) { class_1799(class_1802.field_8550, 2) }
        assertEquals("air [1 bucket${", 2 bucket".repeat(8)}] [1 water_bucket]", fire(class_2246.field_10382, *full))
    }

    @Test
    fun fullBucketPlacesItsFluid() {
        InfiniteFluidBucket.onInitialize()
        assertEquals("water [1 bucket] []", fire(class_2246.field_10124, class_1799(class_1802.field_8705)))
        assertEquals("lava [1 lava_bucket with infinity] []", fire(class_2246.field_10124, infinite(class_1799(class_1802.field_8187))))
        assertEquals("stone [] [1 water_bucket]", fire(class_2246.field_10340, class_1799(class_1802.field_8705)))
    }

    @Test
    fun glassBottleTakesHoneyOrWater() {
        InfiniteFluidBucket.onInitialize()
        val hive = class_2246.field_20422.method_9564()
        assertEquals("beehive [1 honey_bottle] []", fire(hive.method_11657(class_4481.field_20420, 5), class_1799(class_1802.field_8469)))
        assertEquals(hive, world.method_8320(front))
        assertEquals("water [1 glass_bottle, 1 potion of water] []", fire(class_2246.field_10382, class_1799(class_1802.field_8469, 2)))
        assertEquals("water [1 glass_bottle with infinity] []", fire(class_2246.field_10382, infinite(class_1799(class_1802.field_8469))))
        assertEquals("beehive [] [1 glass_bottle]", fire(hive.method_11657(class_4481.field_20420, 4), class_1799(class_1802.field_8469)))
        assertEquals("stone [] [1 glass_bottle]", fire(class_2246.field_10340, class_1799(class_1802.field_8469)))
    }

    @Test
    fun waterPotionTurnsDirtToMud() {
        InfiniteFluidBucket.onInitialize()
        assertEquals("mud [1 glass_bottle] []", fire(class_2246.field_10566, waterPotion()))
        assertEquals("mud [1 potion of water with infinity] []", fire(class_2246.field_10566, infinite(waterPotion())))
        assertEquals("stone [] [1 potion of water]", fire(class_2246.field_10340, waterPotion()))
        val awkward = class_1844.method_8061(class_1799(class_1802.field_8574), class_1847.field_8999)
        assertEquals("dirt [] [1 potion of awkward]", fire(class_2246.field_10566, awkward))
    }

    @Test
    fun configSwitchOffUsesInfinityItemsUp() {
        val file = FabricLoader.getInstance().getConfigDir().resolve("infinite_fluid_bucket.json")
        Files.createDirectories(file.parent)
        Files.writeString(file, """{"emptyBucket": false}""")
        try {
            InfiniteFluidBucket.onInitialize()
        } finally {
            Files.delete(file)
        }
        assertEquals("air [1 water_bucket] []", fire(class_2246.field_10382, infinite(class_1799(class_1802.field_8550))))
        // A switch that the file leaves out stays on.
        assertEquals("water [1 glass_bottle with infinity] []", fire(class_2246.field_10382, infinite(class_1799(class_1802.field_8469))))
    }
}
