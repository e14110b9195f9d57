/*
 * Reports a failed password recovery send, labelled with the caller's screen name.
 */
package app.analytics.events5

import priviza.analytics.EventParams
import priviza.analytics.paramsMap
import analytics.AnalyticsEvent

/**
 * Params are whatever paramsMap returns for the single EventParams.pair call given screenName.
 */
data class PasswordRecoverySentFailEvent(val screenName: String) : AnalyticsEvent("band", "password_recovery_sent_fail", paramsMap(EventParams.pair(screenName, "screenName", "screen_name", screenName))) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
