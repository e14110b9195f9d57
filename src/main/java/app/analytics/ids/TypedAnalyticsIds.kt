/*
 * Carries just an external id with a caller-chosen type; toString prints it under the name
 * AnalyticsIds.
 */
package app.analytics.ids

import com.jalvivo.obvibex.domainpersonaldata.entries.AnalyticsType

data class TypedAnalyticsIds(
    override val type: AnalyticsType,

    val externalId: String
) : AnalyticsIds() {
    override fun toString(): String = "AnalyticsIds(type=$type, externalId=$externalId)"
}
