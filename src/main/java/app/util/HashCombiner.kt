package app.util

/**
 * Folds one more field into a hash: ([value] + [seed]) * [multiplier], as `app.layout3.HashCombiner.combineHash`
 * does with a string's hash. Overflow wraps.
 */
object HashCombiner {
    fun combine(value: Int, seed: Int, multiplier: Int): Int = (value + seed) * multiplier
}
