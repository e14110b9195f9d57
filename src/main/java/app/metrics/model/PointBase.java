/*
 * Fields every data point shares: attributes, exemplars, and start and end times in epoch
 * nanoseconds.
 */
package app.metrics.model;

import io.opentelemetry.api.common.Attributes;

import java.util.List;

public interface PointBase {
    Attributes getAttributes();

    List<? extends PointData> getExemplars();

    long getEpochNanos();

    long getStartEpochNanos();
}
