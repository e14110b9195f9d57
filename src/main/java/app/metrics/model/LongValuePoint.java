package app.metrics.model;

/**
 * Exemplar-style PointData that adds a single long measurement value.
 */
public interface LongValuePoint extends PointData {
    long getValue();
}
