/*
 * Bundles the weight and date formatters with a key, and bases equality and hashing on the key
 * alone.
 */
package app.events3

import scale.viewstate.ScaleDateFormatter
import scale.viewstate.WeightDisplayLambda

data class WeightDataAccessors(
        val key: Any,
        val formattedWeight: WeightDisplayLambda,
        val formattedDate: ScaleDateFormatter
) {
    /**
     * Two instances with the same key are equal even when their formatters differ, and hashCode
     * uses key alone so that it matches equals.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is WeightDataAccessors -> false
        key != other.key -> false
        else -> true
    }

    override fun hashCode(): Int = key.hashCode()
}
