package app.factory5

import app.analytics.ids.AnalyticsIds
import usecase.Result

/** The analytics ids that were collected for sending, and how sending them ended. */
data class AnalyticsResult(
    val analyticsIds: List<AnalyticsIds>,
    val result: Result<Unit>,
)
