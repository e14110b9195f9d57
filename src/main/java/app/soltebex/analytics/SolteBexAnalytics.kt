/*
 * Sends home screen, limit and unlock analytics events through the injected tracker, always with
 * null as the second argument, and turns goal statuses into fixed snake-case strings.
 */
package app.soltebex.analytics

import analytics.events.HomeScreenErrorEvent
import analytics.events.HomeScreenViewEvent
import analytics.events.LimitReachedViewEvent
import analytics.events.UnlockMyPlanTapEvent
import app.analytics8.AnalyticsTracker
import app.feature.flags.FeatureGate
import com.jalvivo.obvibex.reduxcore.soltebex.utils.SolteBexGoalStatus

class SolteBexAnalytics(
    val analytics: AnalyticsTracker,
    val regionProvider: FeatureGate
) {
    fun trackUnlockMyPlan() {
        analytics.track(UnlockMyPlanTapEvent.UNLOCK_MY_PLAN, null)
    }

    /**
     * The home screen's view with its goal statuses, card order, avatar and unread pill count;
     * the progress and the day of the last unlocked workout go out empty.
     */
    fun trackHomeScreenViewEvent(
        workout: String,
        mealPlan: String,
        walking: String,
        briroRa: String,
        evtaVik: String,
        measurementUpdate: String,
        offlineMode: String,
        contentOrder: String,
        avatarSource: String,
        avatarInitialColor: String,
        visiblePills: String,
    ) {
        // Several parameters and event fields pair up under different names, such as mealPlan to
        // meal, evtaVik to mealSnap, contentOrder to cardOrder and visiblePills to
        // messagesFromCoach, so renaming either side must keep these pairings.
        analytics.track(
            HomeScreenViewEvent(
                workout = workout,
                meal = mealPlan,
                walk = walking,
                briroRa = briroRa,
                mealSnap = evtaVik,
                measUpdate = measurementUpdate,
                offlineMode = offlineMode,
                cardOrder = contentOrder,
                progress = "",
                dayOfLastUnlockedWorkout = "",
                avatarType = avatarSource,
                initialsColor = avatarInitialColor,
                messagesFromCoach = visiblePills,
            ),
            null
        )
    }

    fun trackLimitReachedView() {
        // The event is passed by its type name with no constructor call, so every call sends the
        // same value.
        analytics.track(LimitReachedViewEvent, null)
    }

    fun trackHomeScreenErrorEvent(message: String) {
        analytics.track(HomeScreenErrorEvent(message), null)
    }

    companion object {
        /**
         * The when covers all three statuses and has no else branch, so a new status stops
         * compilation here until it gets a name; NOT_COMPLETED, for example, yields
         * "not_complete".
         */
        fun SolteBexGoalStatus.goalStatusName(): String {
            return when (this) {
                SolteBexGoalStatus.COMPLETED -> "complete"
                SolteBexGoalStatus.NOT_COMPLETED -> "not_complete"
                SolteBexGoalStatus.NOT_AVAILABLE -> "not_available"
            }
        }
    }
}
