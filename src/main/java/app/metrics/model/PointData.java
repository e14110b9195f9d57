package app.metrics.model;

import app.telemetry.common.Attributes;
import app.telemetry.context.ExemplarContext;

/**
 * Exemplar shape; PointBase.getExemplars returns lists of this type.
 */
public interface PointData {
    ExemplarContext getResource();

    long getTimestamp();

    Attributes getExemplarAttributes();
}
