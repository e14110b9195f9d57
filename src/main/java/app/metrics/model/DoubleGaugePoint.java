/*
 * Gauge point that carries a single double value alongside the base point fields.
 */
package app.metrics.model;

public interface DoubleGaugePoint extends PointBase {
    double getValue();
}
