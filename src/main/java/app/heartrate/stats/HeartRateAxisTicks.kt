/*
 * Fallback axis ticks, top first, for charts whose maximum is null or zero.
 */
package app.heartrate.stats

object HeartRateAxisTicks {
    @JvmField
    val DEFAULT_TICKS = listOf(200, 150, 100, 50, 0)

    @JvmField
    val VARIABILITY_TICKS = listOf(120, 90, 60, 30, 0)
}
