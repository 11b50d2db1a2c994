/*
 * Drives each registered dispenser behavior through Main.fire, which reports in one string the
 * block in front, the stacks left in the dispenser and the stacks dropped. Each test calls
 * onInitialize first, so the settings are reread and the behaviors registered. The config test
 * writes its file, starts the mod, then deletes the file before firing, since the settings are
 * read only at start.
 */
package ixlelio.mcmod.infinite_fluid_bucket

import java.nio.file.Files

import net.fabricmc.loader.api.FabricLoader
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_1844
import net.minecraft.class_1847
import net.minecraft.class_1893
import net.minecraft.class_2246
import net.minecraft.class_4481
import net.minecraft.Main
import net.minecraft.Main.fire
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class DispenserBehaviorsTest {
    /**
     * Enchants the given stack in place and returns that same stack.
     */
    private fun infinite(stack: class_1799) = stack.also { it.method_7978(class_1893.field_9125, 1) }

    private fun waterPotion() = class_1844.method_8061(class_1799(class_1802.field_8574), class_1847.field_8991)

    @Test
    fun emptyBucketTakesTheSource() {
        InfiniteFluidBucket.onInitialize()
        // A lone bucket is replaced in its own slot by the filled one, and the source block
        // becomes air.
        assertEquals("air [1 water_bucket] []", fire(class_2246.field_10382, class_1799(class_1802.field_8550)))
        // Three buckets at lava: slot 0 keeps 2, the lava bucket goes to the next free slot, and
        // the lava is drained.
        assertEquals("air [2 bucket, 1 lava_bucket] []", fire(class_2246.field_10164, class_1799(class_1802.field_8550, 3)))
        // With the enchantment the bucket stays as it was and nothing is added, yet the water is
        // still drained.
        assertEquals("air [1 bucket with infinity] []", fire(class_2246.field_10382, infinite(class_1799(class_1802.field_8550))))
        // With no free slot, the filled bucket is dropped.
        val full = Array(9) { class_1799(class_1802.field_8550, 2) }
        // Nine slots of 2: slot 0 drops to 1, and with no free slot the water bucket ends up in
        // the dropped list.
        assertEquals("air [1 bucket${", 2 bucket".repeat(8)}] [1 water_bucket]", fire(class_2246.field_10382, *full))
    }

    @Test
    fun fullBucketPlacesItsFluid() {
        InfiniteFluidBucket.onInitialize()
        assertEquals("water [1 bucket] []", fire(class_2246.field_10124, class_1799(class_1802.field_8705)))
        assertEquals("lava [1 lava_bucket with infinity] []", fire(class_2246.field_10124, infinite(class_1799(class_1802.field_8187))))
        // Against stone the water bucket is not placed; it is dropped, leaving the dispenser
        // empty.
        assertEquals("stone [] [1 water_bucket]", fire(class_2246.field_10340, class_1799(class_1802.field_8705)))
    }

    @Test
    fun glassBottleTakesHoneyOrWater() {
        InfiniteFluidBucket.onInitialize()
        val hive = class_2246.field_20422.method_9564()
        assertEquals("beehive [1 honey_bottle] []", fire(hive.method_11657(class_4481.field_20420, 5), class_1799(class_1802.field_8469)))
        // The hive in the world must equal the default state held in hive, so taking honey reset
        // its level.
        assertEquals(hive, Main.world.method_8320(Main.front))
        // Water is not drained by a bottle, unlike a bucket; of two bottles one stays and a water
        // potion fills the next slot.
        assertEquals("water [1 glass_bottle, 1 potion of water] []", fire(class_2246.field_10382, class_1799(class_1802.field_8469, 2)))
        assertEquals("water [1 glass_bottle with infinity] []", fire(class_2246.field_10382, infinite(class_1799(class_1802.field_8469))))
        // Level 4 is too low, so the bottle is dropped instead.
        assertEquals("beehive [] [1 glass_bottle]", fire(hive.method_11657(class_4481.field_20420, 4), class_1799(class_1802.field_8469)))
    }

    @Test
    fun waterPotionTurnsDirtToMud() {
        InfiniteFluidBucket.onInitialize()
        assertEquals("mud [1 glass_bottle] []", fire(class_2246.field_10566, waterPotion()))
        assertEquals("mud [1 potion of water with infinity] []", fire(class_2246.field_10566, infinite(waterPotion())))
        assertEquals("stone [] [1 potion of water]", fire(class_2246.field_10340, waterPotion()))
        val awkward = class_1844.method_8061(class_1799(class_1802.field_8574), class_1847.field_8999)
        // Only the water potion wets dirt; an awkward potion is dropped and the dirt stays.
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
            // Deleted even if start fails, so later tests load the defaults.
            Files.delete(file)
        }
        // With emptyBucket off, an enchanted bucket is used up like a plain one.
        assertEquals("air [1 water_bucket] []", fire(class_2246.field_10382, infinite(class_1799(class_1802.field_8550))))
    }
}
