// A stand-in of the Fabric loader's API, which can't be had here: the config folder is config/ under
// the working folder.
package net.fabricmc.loader.api

import java.nio.file.Path

object FabricLoader {
    fun getInstance() = this
    fun getConfigDir(): Path = Path.of("config")
}
