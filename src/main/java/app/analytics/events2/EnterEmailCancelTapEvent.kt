/*
 * Records a cancel tap on the enter email screen, including the button type the caller reports.
 */
package app.analytics.events2

import analytics.AnalyticsEvent

/**
 * Data class equality compares only the three constructor strings, not the params map passed to
 * the superclass.
 */
data class EnterEmailCancelTapEvent(
    val source: String,
    val buttonType: String,
    val activity: String
) : AnalyticsEvent(
    category = "general",
    name = "enter_email_cancel_tap",
    params = mapOf(
        "screen_name" to "enter_email_screen",
        "source" to source,
        "button_type" to buttonType,
        "activity" to activity
    )
) {
    /**
     * Reports no tags.
     */
    override fun tags(): List<String> = emptyList()
}
