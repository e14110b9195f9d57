package ratevalues

/**
 * Has no bounds and no order check against MaxRate.
 */
@JvmInline
value class MinRate(val rate: Int)
