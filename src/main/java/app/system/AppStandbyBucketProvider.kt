/*
 * Reads the app's standby bucket from UsageStatsManager. When the service is unavailable, or
 * reading it throws, standbyBucket returns -1.
 */
package app.system

import android.app.usage.UsageStatsManager
import android.content.Context

class AppStandbyBucketProvider(context: Context) {

    private val usageStatsManager: UsageStatsManager? = context.getSystemService(UsageStatsManager::class.java)

    val standbyBucket: Int
        get() = runCatching { usageStatsManager?.appStandbyBucket }
            .getOrNull() ?: -1
}
