/*
 * Carries an external id and a project id under a caller-chosen AnalyticsType.
 */
package app.analytics.ids

import com.jalvivo.obvibex.domainpersonaldata.entries.AnalyticsType

data class AppsflyerAnalyticsIds(
    override val type: AnalyticsType,

    val externalId: String,
    val projectId: String
) : AnalyticsIds()
