package ratevalues

/**
 * Holds a maximum rate as a plain Int, with value-based equality and no bounds check.
 */
data class MaxRate(val rate: Int)
