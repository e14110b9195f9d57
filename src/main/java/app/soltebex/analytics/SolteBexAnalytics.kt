package app.soltebex.analytics

import app.analytics8.AnalyticsTracker
import app.feature.flags.FeatureGate
import com.jalvivo.obvibex.reduxcore.soltebex.utils.SolteBexGoalStatus

class SolteBexAnalytics(
    val analytics: AnalyticsTracker,
    val regionProvider: FeatureGate
) {
    companion object {
        /**
         * Turns each goal status into its analytics value. The when has no else branch, so a new
         * status fails to compile until it is mapped here.
         */
        private fun SolteBexGoalStatus.statusName(): String {
            return when (this) {
                SolteBexGoalStatus.COMPLETED -> "complete"
                SolteBexGoalStatus.NOT_COMPLETED -> "not_complete"
                SolteBexGoalStatus.NOT_AVAILABLE -> "not_available"
            }
        }
    }
}
