/*
 * Shared telneto upgrade success event whose only param is status, without the screen_name and
 * sale_type keys the sale screen events carry.
 */
package telneto.analytics

import analytics.AnalyticsEvent

class TelneToUpgradeSuccessEvent(
    source: String,
    eventName: String,
    params: Map<String, String>
) : AnalyticsEvent(source, eventName, params) {

    companion object {
        /**
         * Built once with the companion, so each logged upgrade success reuses this instance and
         * its fixed success status.
         */
        val upgradeSuccess = TelneToUpgradeSuccessEvent(
            source = "telneto",
            eventName = "telneto_upgrade_success",
            params = mapOf(
                "status" to "success"
            )
        )
    }

    override fun tags(): List<String> = emptyList()
}
