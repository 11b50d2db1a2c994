// A stand-in of the Fabric loader's API, which can't be had here: what the mod's start implements.
package net.fabricmc.api

interface ModInitializer {
    fun onInitialize()
}
