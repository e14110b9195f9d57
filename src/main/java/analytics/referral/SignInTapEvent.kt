/*
 * Holds a single preset referral "sign_in_tap" event in its companion instance, with the screen
 * name parameter set to "sign_up_with_email".
 */
package analytics.referral

import analytics.AnalyticsEvent

class SignInTapEvent(category: String, name: String, params: Map<String, String>) : AnalyticsEvent(category, name, params) {

    companion object {
        val instance = SignInTapEvent(
            category = "referral",
            name = "sign_in_tap",
            params = mapOf("screen_name" to "sign_up_with_email"),
        )
    }

    override fun tags(): List<String> = emptyList()

}
