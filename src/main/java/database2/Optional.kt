/*
 * Wraps a value in an inline class and exposes a shared Unit constant.
 */
package database2

interface Optional<out T> {
	@JvmInline
	value class Value<T>(override val value: T): Optional<T>

	val value: T

	companion object {
		val unit: Unit = Unit
	}
}
