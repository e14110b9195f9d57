/*
 * Position of a page in the measurement pager, which has four pages by default.
 */
package app.measurement.ui

data class PagerState(
    val pageIndex: Int,
    val totalPagesCount: Int = 4
)
