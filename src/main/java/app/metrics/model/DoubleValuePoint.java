package app.metrics.model;

/**
 * Exemplar-style PointData that adds a single double measurement value.
 */
public interface DoubleValuePoint extends PointData {
    double getValue();
}
