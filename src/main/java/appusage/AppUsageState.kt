package appusage

/**
 * The app's standby bucket as the system reported it when the state was built (the
 * UsageStatsManager bucket value, -1 when it could not be read); null when not read.
 */
data class AppUsageState(
    val priorityBucket: Int?,
)
