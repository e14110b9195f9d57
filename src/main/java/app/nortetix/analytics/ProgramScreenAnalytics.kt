package app.nortetix.analytics

import app.analytics8.AnalyticsTracker

internal class ProgramScreenAnalytics(
  @Suppress("UNUSED") private val analytics: AnalyticsTracker
) {
}
