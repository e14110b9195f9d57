/*
 * Pair of a quantile and the value observed at it.
 */
package app.metrics.model;

public interface ValueAtQuantile {
    double getQuantile();

    double getValue();
}
