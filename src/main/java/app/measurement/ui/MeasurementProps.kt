/*
 * Sealed base for the measurement page props, each giving its pager position and the text it
 * displays.
 */
package app.measurement.ui

sealed class MeasurementProps(val pagerState: PagerState, val text: String)
