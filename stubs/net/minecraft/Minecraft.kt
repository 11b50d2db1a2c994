// A plain stand-in of Minecraft, the host game that can't be had here: what the project calls, under
// the intermediary names, with plain working state. Sound, particles and game events do nothing.
package net.minecraft

import java.util.Random

open class class_1792(private val id: String) {
    fun method_7854() = class_1799(this)
    override fun toString() = id
}

interface class_5633 {
    fun method_7731(player: class_1657?, world: class_1937, pos: class_2338, hitResult: class_3965?): Boolean
    fun method_7728(player: class_1657?, world: class_1937, stack: class_1799, pos: class_2338) {}
}

// A bucket places its fluid into air only.
class class_1755(id: String, private val fluid: class_3611) : class_1792(id), class_5633 {
    /**
     * Only air takes the fluid here. In the game a bucket also fills replaceable and waterloggable
     * blocks, and water vanishes in the Nether.
     */
    override fun method_7731(player: class_1657?, world: class_1937, pos: class_2338, hitResult: class_3965?) =
        (world.method_8320(pos).method_26204() === class_2246.field_10124).also { if (it) world.method_8501(pos, fluid.block.method_9564()) }
}

object class_1802 {
    val field_8162 = class_1792("air")
    val field_8550 = class_1755("bucket", class_3612.field_15906)
    val field_8705 = class_1755("water_bucket", class_3612.field_15910)
    val field_8187 = class_1755("lava_bucket", class_3612.field_15908)
    val field_8469 = class_1792("glass_bottle")
    val field_8574 = class_1792("potion")
    val field_20417 = class_1792("honey_bottle")
}

class class_1799(private val item: class_1792, private var count: Int = 1) {
    val enchantments = mutableMapOf<class_1887, Int>()
    var potion: class_1842? = null

    fun method_7909() = item
    fun method_7960() = count <= 0 || item === class_1802.field_8162
    fun method_7934(amount: Int) { count -= amount }
    fun method_31574(item: class_1792) = this.item === item
    fun method_7947() = count
    fun method_7978(enchantment: class_1887, level: Int) { enchantments[enchantment] = level }
    fun method_7972() = class_1799(item, count).also { it.enchantments += enchantments; it.potion = potion }
    override fun toString() = "$count $item" + (potion?.let { " of $it" } ?: "") + enchantments.keys.joinToString("") { " with $it" }

    companion object {
        val field_8037 = class_1799(class_1802.field_8162, 0)
    }
}

class class_1842(private val id: String) { override fun toString() = id }

object class_1847 {
    val field_8991 = class_1842("water")
    val field_8999 = class_1842("awkward")
}

object class_1844 {
    fun method_8061(stack: class_1799, potion: class_1842) = stack.also { it.potion = potion }
    fun method_8063(stack: class_1799) = stack.potion
}

class class_1887(private val id: String) { override fun toString() = id }

object class_1893 { val field_9125 = class_1887("infinity") }

object class_1890 {
    fun method_8225(enchantment: class_1887, stack: class_1799) = stack.enchantments[enchantment] ?: 0
}

interface class_1936 {
    fun method_8320(pos: class_2338): class_2680
    fun method_8316(pos: class_2338) = class_3610((method_8320(pos).method_26204() as? class_2404)?.fluid ?: class_3612.field_15906)
    fun method_8501(pos: class_2338, state: class_2680)
    fun method_33596(vararg event: Any?) {}
}

// A world keeps block states by position (else air) and the stacks dropped in it.
open class class_1937 : class_1936 {
    private val states = mutableMapOf<class_2338, class_2680>()
    val dropped = mutableListOf<class_1799>()
    val field_9229 = class_5819()

    /**
     * Always false in this stub; in the game it is true for a client's world.
     */
    fun method_8608() = false
    override fun method_8320(pos: class_2338) = states[pos] ?: class_2246.field_10124.method_9564()
    override fun method_8501(pos: class_2338, state: class_2680) { states[pos] = state }
    fun method_8396(vararg sound: Any?) {}
}

class class_3218 : class_1937() { fun method_14199(vararg particles: Any?) = 0 }

class class_5819 : Random() { fun method_43058() = nextDouble() }

enum class class_2350(val x: Int, val y: Int, val z: Int) { field_11043(0, 0, -1) }

data class class_2338(private val x: Int, private val y: Int, private val z: Int) {
    fun method_10093(direction: class_2350) = class_2338(x + direction.x, y + direction.y, z + direction.z)
    fun method_10263() = x
    fun method_10264() = y
    fun method_10260() = z
}

class class_2342(private val world: class_3218, private val pos: class_2338, private val state: class_2680, private val blockEntity: class_2601) {
    fun comp_1967() = world
    fun comp_1968() = pos
    fun comp_1969() = state
    fun comp_1970() = blockEntity
}

class class_2769<T : Any>(val default: T)

open class class_2248(private val id: String, private vararg val properties: class_2769<*>) {
    fun method_9564() = class_2680(this, properties.associate { it to it.default })
    override fun toString() = id
}

data class class_2680(private val block: class_2248, private val values: Map<class_2769<*>, Any>) {
    fun method_26204() = block
    fun method_26164(tag: class_6862<class_2248>) = block in tag.values
    fun method_28498(property: class_2769<*>) = property in values
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> method_11654(property: class_2769<T>) = values.getValue(property) as T
    fun <T : Any> method_11657(property: class_2769<T>, value: T) = copy(values = values + (property to value))
}

object class_2246 {
    val field_10124 = class_2248("air")
    val field_10382 = class_2404("water", class_3612.field_15910)
    val field_10164 = class_2404("lava", class_3612.field_15908)
    val field_10566 = class_2248("dirt")
    val field_10340 = class_2248("stone")
    val field_37576 = class_2248("mud")
    val field_20422 = class_4481("beehive")
    val field_10200 = class_2315("dispenser")
}

class class_6862<T>(vararg values: T) { val values = values.toSet() }

object class_3481 {
    val field_20340 = class_6862<class_2248>(class_2246.field_20422)
    val field_37397 = class_6862(class_2246.field_10566)
}

object class_3486 { val field_15517 = class_6862(class_3612.field_15910) }

// A fluid knows the block of its source and the bucket that carries it.
class class_3611(block: () -> class_2248, bucket: () -> class_1792) {
    val block by lazy(block)
    val bucket by lazy(bucket)
}

object class_3612 {
    val field_15906: class_3611 = class_3611({ class_2246.field_10124 }, { class_1802.field_8550 })
    val field_15910: class_3611 = class_3611({ class_2246.field_10382 }, { class_1802.field_8705 })
    val field_15908: class_3611 = class_3611({ class_2246.field_10164 }, { class_1802.field_8187 })
}

class class_3610(private val fluid: class_3611) {
    fun method_15767(tag: class_6862<class_3611>) = fluid in tag.values
}

interface class_2263 {
    fun method_9700(player: class_1657?, world: class_1936, pos: class_2338, state: class_2680): class_1799
}

// A fluid source: draining it leaves air and gives the filled bucket.
class class_2404(id: String, val fluid: class_3611) : class_2248(id), class_2263 {
    /**
     * This stub drains any state of the block. The game drains only a source at level 0 and
     * otherwise gives an empty stack.
     */
    override fun method_9700(player: class_1657?, world: class_1936, pos: class_2338, state: class_2680) =
        class_1799(fluid.bucket).also { world.method_8501(pos, class_2246.field_10124.method_9564()) }
}

class class_4481(id: String) : class_2248(id, field_20420) {
    fun method_21841(world: class_1937, state: class_2680, pos: class_2338, player: class_1657?, beeState: class_4482.class_4484) =
        world.method_8501(pos, state.method_11657(field_20420, 0))

    companion object {
        val field_20420 = class_2769(0)
    }
}

class class_4482 : class_2586() { enum class class_4484 { field_20429 } }

class class_2315(id: String) : class_2248(id, field_10918) {
    companion object {
        val field_10918 = class_2769(class_2350.field_11043)
        /**
         * An unregistered item gives null from this map. The game's map returns a default
         * item-dropping behavior instead.
         */
        val field_10919 = mutableMapOf<class_1792, class_2357>()

        fun method_10009(item: class_1792, behavior: class_2357) { field_10919[item] = behavior }
    }
}

open class class_2586
class class_2591<T : class_2586>
interface class_5558<T : class_2586>

abstract class class_2237(id: String) : class_2248(id) {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        protected fun <E : class_2586, A : class_2586> validateTicker(givenType: class_2591<A>, expectedType: class_2591<E>, ticker: class_5558<in E>) =
            if (givenType === expectedType) ticker as class_5558<A> else null
    }
}

class class_2601 : class_2586() {
    private val inventory = class_2371(9, class_1799.field_8037)

    fun method_11075(stack: class_1799) = inventory.indexOfFirst { it.method_7960() }.also { if (it >= 0) inventory[it] = stack }
    fun method_5438(slot: Int) = inventory[slot]
    fun method_5447(slot: Int, stack: class_1799) { inventory[slot] = stack }
    override fun toString() = inventory.filter { !it.method_7960() }.toString()
}

open class class_1277(size: Int) {
    private val heldStacks = class_2371(size, class_1799.field_8037)
}

class class_2371<E>(size: Int, default: E) : MutableList<E> by MutableList(size, { default })

interface class_2357 {
    fun dispense(pointer: class_2342, stack: class_1799): class_1799
}

open class class_2347 : class_2357 {
    final override fun dispense(pointer: class_2342, stack: class_1799) = method_10135(pointer, stack)

    // Drops one item of the stack in front of the dispenser and returns the rest.
    protected open fun method_10135(pointer: class_2342, stack: class_1799): class_1799 {
        // The dropped item only joins a list here. The game spawns it as a moving item entity in
        // front of the dispenser.
        pointer.comp_1967().dropped += stack.method_7972().also { it.method_7934(it.method_7947() - 1) }
        stack.method_7934(1)
        return stack
    }
}

open class class_2969 : class_2347() {
    // The flag picks the sound, and no sound is played.
    fun method_27955(success: Boolean) {}
}

class class_1657
class class_3965
object class_5712 {
    val field_28166 = Any()
    val field_28167 = Any()
}
object class_2398 { val field_11202 = Any() }
object class_3417 { val field_14826 = Any() }
object class_3419 { val field_15245 = Any() }
