/*
 * Holds the pieces the dispenser behaviors share: a single DISPENSER_FALLBACK, the settings held
 * by CONFIG, and two checks on a stack. The first check asks for an enchantment level above zero.
 * The second asks for the potion item whose potion is the very water instance.
 */
package ixlelio.mcmod.infinite_fluid_bucket

import java.nio.file.Files

import com.google.gson.Gson
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_1844
import net.minecraft.class_1847
import net.minecraft.class_1890
import net.minecraft.class_1893
import net.minecraft.class_2347

object Internals {

    val DISPENSER_FALLBACK = class_2347()

    val CONFIG = Config()

    fun isInfinity(stack: class_1799) = class_1890.method_8225(class_1893.field_9125, stack) > 0

    /**
     * The comparison is by identity (===), so the stack must hold that exact registered potion
     * object; an equal copy would fail.
     */
    fun isWaterPotion(stack: class_1799) = stack.method_31574(class_1802.field_8574) && class_1844.method_8063(stack) === class_1847.field_8991

    /**
     * Every parameter has a default, so Kotlin gives the class a no-argument constructor. Gson
     * builds through it, so keys the file lacks keep true.
     */
    class Settings(val emptyBucket: Boolean = true, val glassBottle: Boolean = true, val waterPotion: Boolean = true)

    // Read when the mod starts; a switch that the file leaves out is on.
    class Config {
        private var settings = Settings()

        fun instance() = settings

        fun load() {
            val file = FabricLoader.getInstance().getConfigDir().resolve("infinite_fluid_bucket.json")
            // With no file, fresh defaults replace what an earlier load set. JSON that Gson cannot
            // parse throws out of load, and so out of onInitialize.
            settings = if (Files.exists(file)) Gson().fromJson(Files.readString(file), Settings::class.java) else Settings()
        }
    }

}
