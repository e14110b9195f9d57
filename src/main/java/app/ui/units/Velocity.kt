package app.ui.units

import androidx.compose.runtime.Immutable as ImmutableType

/**
 * A two dimensional velocity whose effective units are pixels per second.
 */
@ImmutableType
@JvmInline
public value class Velocity(internal val packedValue: Long) {
    /**
     * The horizontal component of the [Velocity], in pixels per second.
     */
    val x: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    /**
     * The vertical component of the [Velocity], in pixels per second.
     */
    val y: Float
        get() = Float.fromBits(packedValue.toInt())

    /**
     * Returns a copy of this Velocity instance optionally overriding the
     * x or y parameter
     */
    fun copyWith(x: Float = this.x, y: Float = this.y): Velocity =
        Velocity(x = x, y = y)

    /**
     * Return the result of subtracting [other] from this [Velocity], component by component.
     */
    operator fun minus(other: Velocity): Velocity =
        Velocity(x = x - other.x, y = y - other.y)

    /**
     * Return the result of adding [other] to this [Velocity], component by component.
     */
    operator fun plus(other: Velocity): Velocity =
        Velocity(x = x + other.x, y = y + other.y)

    /**
     * Return the result of multiplying this [Velocity] by [other], component by component.
     */
    operator fun times(other: Float): Velocity =
        Velocity(x = x * other, y = y * other)

    /**
     * Convert this Velocity to a string in the format '(x, y) px/sec'.
     */
    override fun toString(): String = "(${x}, ${y}) px/sec"
}

/**
 * Packs [x] into the high and [y] into the low 32 bits of a [Velocity].
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun Velocity(x: Float, y: Float): Velocity =
    Velocity((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))
