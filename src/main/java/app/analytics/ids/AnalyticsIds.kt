/*
 * Sealed root of analytics identifier sets; every subclass must supply its AnalyticsType.
 */
package app.analytics.ids

import com.jalvivo.obvibex.domainpersonaldata.entries.AnalyticsType

sealed class AnalyticsIds {
    abstract val type: AnalyticsType
}
