/*
 * Exponential histogram payload: its points plus their aggregation temporality.
 */
package app.metrics.model;

import io.opentelemetry.sdk.metrics.data.AggregationTemporality;

public interface ExponentialHistogramData extends DataPointCollection<ExponentialHistogramPoint> {
    AggregationTemporality getAggregationTemporality();
}
