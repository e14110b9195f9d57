package app.nortetix.analytics

import app.analytics8.AnalyticsTracker

internal class ProgramScreenAnalytics(
  @Suppress("UNUSED") private val analytics: AnalyticsTracker
) {

  /** A program stories event sent through the tracker, as the program effects send theirs. */
  fun track(event: analytics.AnalyticsEvent) = analytics.track(event)
}
