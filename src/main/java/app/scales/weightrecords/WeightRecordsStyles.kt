/*
 * Shares one composable lambda, rendering MetricLabelContent, for use as a label.
 */
package app.scales.weightrecords

import androidx.compose.runtime.Composable

internal object WeightRecordsStyles {
    val contentLambda: @Composable () -> Unit = @Composable {
        MetricLabelContent()
    }
}
