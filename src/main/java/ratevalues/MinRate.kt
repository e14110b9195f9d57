package ratevalues

/**
 * Holds a minimum rate as a plain Int, with value-based equality and no bounds check.
 */
data class MinRate(val rate: Int)
