/*
 * Props for the chest page, which sits at pager index 1 of 4. valueToShow is also passed up as the
 * base text, and lengthMetrics defaults to inches.
 */
package app.measurement.ui

import app.measurement.HeightUnit

data class ChestProps(
    private val pageIndex: Int = 1,
    val lengthMetrics: HeightUnit = HeightUnit.Inches,
    val valueToShow: String = "",
    val isNextButtonEnabled: Boolean = false,
    val isMale: Boolean = false,
    val hasMeasurementError: Boolean = false
) : MeasurementProps(pagerState = PagerState(pageIndex = pageIndex), text = valueToShow)
