/*
 * Holds one flag, false by default, for whether user analytics were sent.
 */
package profilesync

data class UserAnalyticsState(
    val userAnalyticsSent: Boolean = false,
)
