package ratevalues

/**
 * Keeps maximum and minimum rates apart in signatures. Its order against MinRate is not enforced.
 */
@JvmInline
value class MaxRate(val rate: Int)
