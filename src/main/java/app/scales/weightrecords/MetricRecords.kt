/*
 * Pairs a weight metric type with the rows listed for it.
 */
package app.scales.weightrecords

import com.jalvivo.obvibex.featurescales.screens.debug.records.WeightMetricType

data class MetricRecords(
    val metric: WeightMetricType,
    val records: List<MetricRecord>
)
