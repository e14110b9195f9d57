/*
 * Exemplar-style sample with its own attributes, a timestamp and an ExemplarContext.
 */
package app.metrics.model;

import io.opentelemetry.api.common.Attributes;
import app.telemetry.context.ExemplarContext;

public interface PointData {
    ExemplarContext getResource();

    long getTimestamp();

    Attributes getExemplarAttributes();
}
