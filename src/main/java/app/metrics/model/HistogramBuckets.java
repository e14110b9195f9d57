/*
 * Bucket set with its offset, bucket count, per-bucket counts and total count.
 */
package app.metrics.model;

import java.util.List;

public interface HistogramBuckets {
    int getBucketCount();

    List<Long> getBucketCounts();

    int getOffset();

    long getTotalCount();
}
