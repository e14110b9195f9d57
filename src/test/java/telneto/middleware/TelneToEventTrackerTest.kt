/*
 * Builds TelneToEventTracker over the real analytics chain, with recording managers and a clock
 * that answers 0 to every call. It sends one progress screen payload and checks the single event
 * logged on the first manager, with its parameters formatted as text.
 */
package telneto.middleware

import android.app.Application
import app.analytics5.DailyActivitySyncTracker
import app.analytics8.AnalyticsTracker
import app.domain.model.TimeProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import progressevents.ProgressPayload.MyProgressScreenViewPayload
import redux.recorder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TelneToEventTrackerTest {

    @Test
    fun myProgressViewIsTrackedWithWeightsToOneDecimalAndUnreadCountCapped() {
        val firebase = mutableListOf<String>()
        val others = mutableListOf<String>()
        val clock = Proxy.newProxyInstance(TimeProvider::class.java.classLoader, arrayOf(TimeProvider::class.java)) { _, _, _ -> 0L } as TimeProvider
        // Only the first recorder writes into the list that is checked; the other three managers
        // share a second list that is not asserted.
        val tracker = TelneToEventTracker(
            DailyActivitySyncTracker(
                AnalyticsTracker(
                    recorder(sdk.management.firebase.AnalyticsManager::class.java, firebase),
                    recorder(sdk.management.firebase.CrashlyticsManager::class.java, others),
                    recorder(onesignal.OneSignalManager::class.java, others),
                    recorder(analytics5.EventLogger::class.java, others),
                    clock,
                    emptySet(),
                )
            )
        )

        tracker.showOffers(
            MyProgressScreenViewPayload(true, 40, 25, 80.04, 76.55, 70.0, -3.49, 100.0, -1.0, 90.0, -2.0, 105.0, -0.5, 120)
        )

        // Worked values: 80.04 becomes 80.0, 76.55 becomes 76.6, -3.49 becomes -3.5, and an unread
        // count of 120 is shown as more_99.
        val params = mapOf(
            "screen_name" to "my_progress", "meas_added" to "true", "discipline_pct" to "40", "goal_pct" to "25",
            "weight_start" to "80.0", "weight_current" to "76.6", "weight_goal" to "70.0", "weight_diff" to "-3.5",
            "chest_current" to "100.0", "chest_diff" to "-1.0", "waist_current" to "90.0", "waist_diff" to "-2.0",
            "hips_current" to "105.0", "hips_diff" to "-0.5", "messages_from_coach" to "more_99", "category" to "my_progress",
        )
        // The recorder logs the call as its method name and arguments in text, so the logged map
        // must list its keys in this same order.
        assertEquals(listOf("logEvent [my_progress_screen_view, $params]"), firebase)
    }
}
