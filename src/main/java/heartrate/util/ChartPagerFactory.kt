/*
 * Returns a new ChartIndexMapper, built with a fixed argument, on every call.
 */
package heartrate.util

object ChartPagerFactory {
    @JvmStatic
    fun create(): ChartIndexMapper = ChartIndexMapper(10)
}
