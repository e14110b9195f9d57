/*
 * Histogram point with bucket boundaries, bucket counts, count, sum, and min and max with hasMin
 * and hasMax flags.
 */
package app.metrics.model;

import java.util.List;

public interface HistogramPoint extends PointBase {
    List<Double> getBoundaries();

    List<Long> getBucketCounts();

    long getCount();

    boolean hasMin();

    boolean hasMax();

    double getSum();

    double getMin();

    double getMax();
}
