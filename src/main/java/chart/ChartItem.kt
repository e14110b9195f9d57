/*
 * One chart entry pairing a display title with an integer value.
 */
package chart

data class ChartItem(
    val title: String,
    val value: Int
)
