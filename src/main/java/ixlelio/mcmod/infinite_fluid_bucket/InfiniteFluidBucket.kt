/*
 * Starts the mod: it loads the settings, then registers a dispenser behavior for five items, with
 * InfFullBucketBehavior shared by two of them.
 */
package ixlelio.mcmod.infinite_fluid_bucket

import net.fabricmc.api.ModInitializer
import net.minecraft.class_1802
import net.minecraft.class_2315

import ixlelio.mcmod.infinite_fluid_bucket.dispenser.InfEmptyBucketBehavior
import ixlelio.mcmod.infinite_fluid_bucket.dispenser.InfFullBucketBehavior
import ixlelio.mcmod.infinite_fluid_bucket.dispenser.InfGlassBottleBehavior
import ixlelio.mcmod.infinite_fluid_bucket.dispenser.InfWaterPotionBehavior

object InfiniteFluidBucket : ModInitializer {

    override fun onInitialize() {
        // Settings are read before any behavior is registered. Each call rereads the file, which
        // is how the config test picks up the file it writes.
        Internals.CONFIG.load()
        class_2315.method_10009(class_1802.field_8550, InfEmptyBucketBehavior)
        class_2315.method_10009(class_1802.field_8705, InfFullBucketBehavior)
        class_2315.method_10009(class_1802.field_8187, InfFullBucketBehavior)
        class_2315.method_10009(class_1802.field_8469, InfGlassBottleBehavior)
        class_2315.method_10009(class_1802.field_8574, InfWaterPotionBehavior)
    }

}
