package app.calorietracker.domain

import kotlin.jvm.JvmInline

@JvmInline
value class Weight(val grams: Double) {
    /**
     * Returns a raw Double, not a Weight. For example, Weight(150.0).divide(100.0) gives 1.5, and
     * dividing by 0.0 gives Infinity or NaN.
     */
    fun divide(other: Double) = grams / other

    // The portion math divides a weight by grams with the operator.
    operator fun div(other: Double) = divide(other)
}
