/*
 * Converts an App Standby bucket integer from UsageStatsManager into a named AppPriorityBucket,
 * returning null for any value outside the five constants matched here.
 */
package app.priority

import android.app.usage.UsageStatsManager

/**
 * Maps priority bucket into user-friendly bucket like ACTIVE, WORKING , FREQUENT etc.
 */
public object AppPriorityBucketMapper : (Int) -> AppPriorityBucket? {
    override operator fun invoke(value: Int): AppPriorityBucket? {
        val bucketName: String? = when (value) {
            UsageStatsManager.STANDBY_BUCKET_ACTIVE -> "active"
            UsageStatsManager.STANDBY_BUCKET_WORKING_SET -> "working_set"
            UsageStatsManager.STANDBY_BUCKET_FREQUENT -> "frequent"
            UsageStatsManager.STANDBY_BUCKET_RARE -> "rare"
            UsageStatsManager.STANDBY_BUCKET_RESTRICTED -> "restricted"
            else -> null
        }
        // A null name skips construction, so unmatched integers yield null rather than a bucket.
        return bucketName?.let { AppPriorityBucket(it) }
    }
}
