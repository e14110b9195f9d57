/*
 * Exponential histogram point with scale, zero count, positive and negative buckets, count, sum,
 * and min and max with their has flags.
 */
package app.metrics.model;

public interface ExponentialHistogramPoint extends PointBase {
    long getCount();

    HistogramBuckets getNegativeBuckets();

    HistogramBuckets getPositiveBuckets();

    double getSum();

    long getZeroCount();

    boolean hasMax();

    boolean hasMin();

    double getMax();

    double getMin();

    int getScale();
}
