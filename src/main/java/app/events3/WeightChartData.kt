/*
 * Holds the weight chart's values, axis labels, bounds and dates, and exposes them under the names
 * the chart block reads.
 */
package app.events3

import java.time.LocalDate

data class WeightChartData(
    val weightValues: ArrayList<*>,
    val horizontalAxisValues: List<String>,
    val verticalAxisValues: ArrayList<*>,
    val maxVerticalAxisValue: Int,
    val minVerticalAxisValue: Int,
    val dates: List<LocalDate>
) {
    // The names the weight chart block (weightchart.ScaleWeightComponents) reads.
    @Suppress("UNCHECKED_CAST")
    val values: List<Float> get() = weightValues as List<Float>
    val labels: List<String> get() = horizontalAxisValues
    /**
     * Converts each vertical axis value with toString, so an Int 80 becomes "80".
     */
    val axisValues: List<String> get() = verticalAxisValues.map { it.toString() }
    /**
     * The Int bounds widen to Float, so 60 becomes 60.0f.
     */
    val minValue: Float get() = minVerticalAxisValue.toFloat()
    val maxValue: Float get() = maxVerticalAxisValue.toFloat()
}
