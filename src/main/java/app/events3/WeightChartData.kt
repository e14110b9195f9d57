package app.events3

import java.time.LocalDate

/**
 * Chart series, axis labels, vertical bounds and the dates behind each point.
 */
data class WeightChartData(
    val weightValues: ArrayList<*>,
    val horizontalAxisValues: List<String>,
    val verticalAxisValues: ArrayList<*>,
    val maxVerticalAxisValue: Int,
    val minVerticalAxisValue: Int,
    val dates: List<LocalDate>
)
