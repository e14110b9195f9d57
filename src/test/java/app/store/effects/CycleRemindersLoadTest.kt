package app.store.effects

import android.app.Application
import app.chat.factory.GlobalState
import app.dalnolor.prefs.DalnoLorPrefs
import app.domain.model.TimeProvider
import app.redux.ActionDispatcher
import app.reminders.CycleReminderScheduler
import app.reminders.middleware.CycleRemindersMiddlewareImpl
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CycleRemindersLoadTest {

    @Test
    fun loadingPublishesTheStoredDisabledFlagsAndFetchesTheCycleWhenIdle() {
        // Cycle start reminders switched off by the user, cycle phase reminders left on.
        val preferences = Proxy.newProxyInstance(DalnoLorPrefs::class.java.classLoader, arrayOf(DalnoLorPrefs::class.java)) { _, method, _ ->
            method.name == "isVisible"
        } as DalnoLorPrefs
        val calls = CopyOnWriteArrayList<String>()
        val dispatcher = ActionDispatcher()
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        val job = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            dispatcher.actions.collect { dispatched += it }
        }
        val reminders = CycleRemindersMiddlewareImpl(
            preferences,
            CycleReminderScheduler(
                recorder(TimeProvider::class.java, calls),
                recorder(environment.EnvironmentProvider::class.java, calls),
                CycleReminderScheduler.ReminderWorkScheduler(),
            ),
            dispatcher,
            RuntimeEnvironment.getApplication(),
            RemindersAnalyticsTracker(
                app.analytics8.AnalyticsTracker(
                    recorder(sdk.management.firebase.AnalyticsManager::class.java, calls),
                    recorder(sdk.management.firebase.CrashlyticsManager::class.java, calls),
                    recorder(onesignal.OneSignalManager::class.java, calls),
                    recorder(analytics5.EventLogger::class.java, calls),
                    recorder(TimeProvider::class.java, calls),
                    emptySet(),
                ),
            ),
        )

        runMiddleware(EffectsMiddleware(reminders), GlobalState(), ReminderAction.Load)
        job.cancel()

        assertEquals(ReminderAction.Loaded(true, false), dispatched.first())
        assertEquals(listOf(DalnoLorAction.FetchCycleInfo), dispatched.drop(1))
    }
}
