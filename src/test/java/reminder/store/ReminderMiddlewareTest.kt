/*
 * Runs ReminderMiddleware over ReminderAction.Disable with a WorkoutRemindersHandler. The handler
 * is built from a real AnalyticsTracker over recording services, recorded preferences and a real
 * ActionDispatcher. The test expects the preferences to get setRemindersOn(true) exactly once. It
 * also expects the dispatcher to carry exactly the workout reminder settings Disable(false) and
 * then the cycle reminders DisableAll.
 */
package reminder.store

import android.app.Application
import app.analytics8.AnalyticsTracker
import app.chat.factory.GlobalState
import app.dalnolor.prefs.DalnoLorPrefs
import app.domain.model.TimeProvider
import app.middleware.workout.ReminderSettingsAction
import app.redux.ActionDispatcher
import app.reminders.middleware.WorkoutRemindersHandler
import drabeto.RemindersAnalyticsTracker
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import redux.ReduxAction
import redux.recorder
import redux.runMiddleware
import reminders.navigation.ReminderNavigationActions
import reminders.navigation.ReminderNavigationDeps
import app.store.effects.ReminderAction as CycleReminderAction

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReminderMiddlewareTest {

    @Test
    fun disablingStoresTheUsersChoiceAndDisablesWorkoutAndCycleReminders() {
        val calls = CopyOnWriteArrayList<String>()
        fun <T> rec(type: Class<T>) = recorder(type, calls)
        // The analytics clock: the only call the tracker makes of it is the current time.
        val clock = Proxy.newProxyInstance(TimeProvider::class.java.classLoader, arrayOf(TimeProvider::class.java)) { _, _, _ -> 0L } as TimeProvider
        val tracker = AnalyticsTracker(
            rec(sdk.management.firebase.AnalyticsManager::class.java),
            rec(sdk.management.firebase.CrashlyticsManager::class.java),
            rec(onesignal.OneSignalManager::class.java),
            rec(analytics5.EventLogger::class.java),
            clock,
            emptySet(),
        )
        val dispatcher = ActionDispatcher()
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        // UNDISPATCHED with Unconfined subscribes on this thread before runMiddleware starts, so
        // every dispatch by the handler is collected. GlobalScope keeps this collector outside
        // runMiddleware's runBlocking.
        val job = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            dispatcher.actions.collect { dispatched += it }
        }
        // Navigation actions are built from the test application's real resources and a
        // DeepLinkNavigator.
        val handler = WorkoutRemindersHandler(
            ReminderNavigationActions(ReminderNavigationDeps(
                org.robolectric.RuntimeEnvironment.getApplication().resources, app.navigation9.DeepLinkNavigator(),
            )),
            RemindersAnalyticsTracker(tracker),
            rec(DalnoLorPrefs::class.java),
            dispatcher,
        )

        runMiddleware(ReminderMiddleware(handler), GlobalState(), ReminderAction.Disable)
        // Cancelled once runMiddleware returns, because the collector would otherwise keep
        // running.
        job.cancel()

        // Filtered to setRemindersOn, so other recorded calls, including the analytics ones, do
        // not affect the check.
        assertEquals(listOf("setRemindersOn [true]"), calls.filter { it.startsWith("setRemindersOn") })
        // Compares a copy of the dispatched list, in order.
        assertEquals(
            listOf(ReminderSettingsAction.Disable(false), CycleReminderAction.DisableAll),
            dispatched.toList(),
        )
    }
}
