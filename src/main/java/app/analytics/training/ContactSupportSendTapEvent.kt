/*
 * Defines the "contact_support_send_tap" event in the "trainings" category, with the feedback text
 * and result as properties and the screen name fixed to "contact_support".
 */
package app.analytics.training

import analytics.AnalyticsEvent

/**
 * Equality and hashing depend only on the feedback and result, because they are the only
 * constructor properties.
 */
data class ContactSupportSendTapEvent(val supportFeedback: String,
                             val result: String
                             ) : AnalyticsEvent("trainings",
                                                "contact_support_send_tap",
                                                  mapOf( "support_feedback" to supportFeedback, "screen_name" to "contact_support",
                                                          "result" to result)){

    override fun tags(): List<String> = emptyList()
}
