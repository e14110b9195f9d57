/*
 * Pairs an external id with a device id; its type is always AnalyticsType.AMPLITUDE.
 */
package app.analytics.ids

import com.jalvivo.obvibex.domainpersonaldata.entries.AnalyticsType

data class AmplitudeAnalyticsIds(
    val externalId: String,
    val deviceId: String
) : AnalyticsIds() {
    override val type: AnalyticsType
        get() = AnalyticsType.AMPLITUDE
}
