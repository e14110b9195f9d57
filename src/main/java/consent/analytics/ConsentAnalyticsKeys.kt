/*
 * Looks up the analytics key for a ConsentType. The instance method forwards to the companion's
 * lookup, which knows only two types and returns an empty string for every other type.
 */
package consent.analytics

import app.analytics8.AnalyticsTracker
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

class ConsentAnalyticsKeys(
    val analytics: AnalyticsTracker
) {

    fun getAnalyticsKey(type: ConsentType): String = analyticsKey(type)

    companion object {

        fun analyticsKey(type: ConsentType): String {
            return when (type) {
                ConsentType.GETTING_BACK_ANALYTICS -> {
                    "recovery_analytics_data"
                }
                ConsentType.POSTNATAL_ANALYTICS -> {
                    "postnatal_analytics_data"
                }
                else -> ""
            }
        }
    }
}
