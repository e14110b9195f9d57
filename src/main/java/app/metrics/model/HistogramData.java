/*
 * Explicit histogram payload: its points plus their aggregation temporality.
 */
package app.metrics.model;

import io.opentelemetry.sdk.metrics.data.AggregationTemporality;

public interface HistogramData extends DataPointCollection<HistogramPoint> {
    AggregationTemporality getAggregationTemporality();
}
