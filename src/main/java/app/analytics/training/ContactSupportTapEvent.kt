package app.analytics.training

import analytics.AnalyticsEvent

/**
this event is about when user presses contact support in the trainings list
 */
class ContactSupportTapEvent(
    category: String,
    eventName: String,
    parameters: Map<String, String>
) :
    AnalyticsEvent(category, eventName, parameters) {

    override fun tags(): List<String> {
        return listOf()
    }

    companion object {
        @JvmField
        val contactSupportTap = ContactSupportTapEvent(
            "trainings",
            "contact_support_tap",
            mapOf("screen_name" to "trainings_list")
        )
    }

}
