/*
 * Has no constructor data, so it is a plain class with one shared instance.
 */
package app.analytics.challenge

import analytics.AnalyticsEvent

class OfficialRulesTapEvent : AnalyticsEvent("challenge", "official_rules_tap",
    mapOf("screen_name" to "my_challenge_screen")) {

    override fun tags(): List<String> = emptyList()

    companion object {
        @JvmField
        val OFFICIAL_RULES_TAP = OfficialRulesTapEvent()
    }

}
