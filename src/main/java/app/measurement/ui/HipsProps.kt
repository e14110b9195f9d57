/*
 * Props for the hips page at pager index 3, the step the view model treats as last. Unlike the
 * chest and waist props, it also holds an optional networkError, which is null when there is none.
 */
package app.measurement.ui

import app.measurement.ExceptionContainer
import app.measurement.HeightUnit

data class HipsProps(
    private val pageIndex: Int = 3,
    val lengthMetrics: HeightUnit = HeightUnit.Inches,
    val valueToShow: String = "",
    val networkError: ExceptionContainer? = null,
    val isNextButtonEnabled: Boolean = false,
    val isMale: Boolean = false,
    val hasMeasurementError: Boolean = false
) : MeasurementProps(pagerState = PagerState(pageIndex = pageIndex), text = valueToShow)
