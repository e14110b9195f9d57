package healthdata

/**
 * One steps record read from the band's inner store; timestamp is in epoch milliseconds.
 */
data class StepsData(val timestamp: Long)
