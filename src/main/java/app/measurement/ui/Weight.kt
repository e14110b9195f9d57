/*
 * Props for the weight page at pager index 0, with empty text; its content is held in
 * contentProps.
 */
package app.measurement.ui

data class Weight(
    private val pageIndex: Int = 0,
    val contentProps: ContentState = ContentState.Empty
) : MeasurementProps(pagerState = PagerState(pageIndex = pageIndex), text = "")
