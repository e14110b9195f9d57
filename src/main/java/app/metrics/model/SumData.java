/*
 * Sum payload that adds aggregation temporality and a monotonic flag to its points.
 */
package app.metrics.model;

import io.opentelemetry.sdk.metrics.data.AggregationTemporality;

public interface SumData<T extends PointBase> extends DataPointCollection<T> {
    AggregationTemporality getAggregationTemporality();

    boolean isMonotonic();
}
