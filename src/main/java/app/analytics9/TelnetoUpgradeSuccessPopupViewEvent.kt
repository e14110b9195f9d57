package app.analytics9

import analytics.AnalyticsEvent
import com.appsflyer.internal.w_2

/**
 * An object, not a data class: it takes no parameters, so every send reports identical data.
 */
object TelnetoUpgradeSuccessPopupViewEvent : AnalyticsEvent(
    category = "telneto_upgrade",
    name = "telneto_upgrade_success_popup_view",
    params = w_2.b("screen_name", "home_screen")
) {
    override fun tags(): List<String> = emptyList()
}
