/*
 * Props for the waist page at pager index 2 of 4. valueToShow doubles as the base text, beside the
 * next-button, sex and error flags.
 */
package app.measurement.ui

import app.measurement.HeightUnit

data class WaistProps(
    private val pageIndex: Int = 2,
    val lengthMetrics: HeightUnit = HeightUnit.Inches,
    val valueToShow: String = "",
    val isNextButtonEnabled: Boolean = false,
    val isMale: Boolean = false,
    val hasMeasurementError: Boolean = false
) : MeasurementProps(pagerState = PagerState(pageIndex = pageIndex), text = valueToShow)
