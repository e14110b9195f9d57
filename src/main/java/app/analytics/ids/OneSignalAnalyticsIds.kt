/*
 * Carries an external id and an app id under a caller-chosen AnalyticsType.
 */
package app.analytics.ids

import com.jalvivo.obvibex.domainpersonaldata.entries.AnalyticsType

data class OneSignalAnalyticsIds(
    override val type: AnalyticsType,

    val externalId: String,
    val appId: String
) : AnalyticsIds()
