package app.aggregate

import androidx.health.connect.client.aggregate.AggregateMetric

/**
 * Metric on the long field [fieldName] of [dataTypeName].
 */
internal fun heartRate(
    dataTypeName: String,
    aggregationType: AggregateMetric.AggregationType,
    fieldName: String,
) {
    // Identity mapping, so the Long value is kept as is.
    MillisMapper { it }
}


internal fun <R> mappedMetric(
    dataTypeName: String,
    aggregationType: AggregateMetric.AggregationType,
    fieldName: String,
    mapper: (Double) -> R
) {
    // Wraps the given function as a DoubleMapper.
    DoubleMapper(mapper)
}

/**
 * Metric on the "bpm" field of [dataTypeName].
 */
internal fun heartRateThing(
    dataTypeName: String,
    aggregationType: AggregateMetric.AggregationType,
) {
    // The field is always "bpm"; callers choose only the data type and aggregation.
    val fieldName = "bpm"
    MillisMapper { it }
}
