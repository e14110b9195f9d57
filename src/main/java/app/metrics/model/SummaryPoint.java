/*
 * Summary point with count, sum and a list of values at quantiles.
 */
package app.metrics.model;

import java.util.List;

public interface SummaryPoint extends PointBase {
    long getCount();

    double getSum();

    List<ValueAtQuantile> getValueAtQuantiles();
}
