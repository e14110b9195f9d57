/*
 * Drives the cycle reminder effects end to end: each test wraps CycleRemindersMiddlewareImpl in
 * EffectsMiddleware and feeds one ReminderAction through runMiddleware. The first test collects
 * what the ActionDispatcher emits and checks that loading publishes the stored flags and then asks
 * for cycle info. The second checks the WorkManager job that enabling the cycle-start reminder
 * enqueues. Both build the middleware through cycleReminders, whose remaining collaborators come
 * from recorder over one shared calls list.
 */
package app.store.effects

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.chat.factory.GlobalState
import app.dalnolor.prefs.DalnoLorPrefs
import app.domain.model.TimeProvider
import app.redux.ActionDispatcher
import app.reminders.CycleReminderScheduler
import app.reminders.middleware.CycleRemindersMiddlewareImpl
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase.FOLLICULAR
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase.LUTEAL
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase.MENSTRUAL
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase.OVULATORY
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorState
import com.jalvivo.obvibex.reduxcore.reminders.cycle.CycleRemindersType
import drabeto.RemindersAnalyticsTracker
import java.lang.reflect.Proxy
import java.time.Duration
import java.time.LocalDateTime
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
import velverix.CycleInfo
import velverix.CycleTimeline

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CycleRemindersLoadTest {

    @Test
    fun loadingPublishesTheStoredDisabledFlagsAndFetchesTheCycleWhenIdle() {
        // Cycle start reminders switched off by the user, cycle phase reminders left on.
        val preferences = Proxy.newProxyInstance(DalnoLorPrefs::class.java.classLoader, arrayOf(DalnoLorPrefs::class.java)) { _, method, _ ->
            method.name == "isVisible"
        } as DalnoLorPrefs
        // Receives the names logged by the recorder-built collaborators; no assertion reads it.
        val calls = CopyOnWriteArrayList<String>()
        val dispatcher = ActionDispatcher()
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        // Unconfined with UNDISPATCHED starts collecting on this thread before launch returns, so
        // the collector is already subscribed when the middleware dispatches and no early action
        // is missed.
        val job = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            dispatcher.actions.collect { dispatched += it }
        }
        val reminders = cycleReminders(preferences, recorder(TimeProvider::class.java, calls), dispatcher, calls)

        runMiddleware(EffectsMiddleware(reminders), GlobalState(), ReminderAction.Load)
        // Cancelled once the middleware has run, so no GlobalScope collector outlives the test.
        job.cancel()

        // Loaded must come first; the next assertion then requires FetchCycleInfo to be the only
        // other action.
        assertEquals(ReminderAction.Loaded(true, false), dispatched.first())
        assertEquals(listOf(DalnoLorAction.FetchCycleInfo), dispatched.drop(1))
    }

    // Guards the cycle-start reminder set after 09:00 on the period's first day: it waits one cycle, not a negative delay.
    @Test
    fun cycleStartReminderEnabledAfterNineOnThePeriodsFirstDayWaitsOneCycle() {
        val context = RuntimeEnvironment.getApplication()
        // SynchronousExecutor makes WorkManager run its work on the calling thread, so the job
        // enqueued by the middleware is visible to the query below without waiting.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val now = LocalDateTime.of(2024, 3, 10, 12, 0)
        // Every TimeProvider method returns the same fixed noon, whatever its name, so the
        // scheduler's notion of now cannot move.
        val time = Proxy.newProxyInstance(TimeProvider::class.java.classLoader, arrayOf(TimeProvider::class.java)) { _, _, _ -> now } as TimeProvider
        // Phase lengths 5 + 9 + 1 + 13 add up to 28, the same cycle length passed to
        // ProfilePresent below, and the cycle starts on today's date.
        val cycle = CycleInfo(null, now.toLocalDate(), false, false, mapOf(MENSTRUAL to 5, FOLLICULAR to 9, OVULATORY to 1, LUTEAL to 13))
        val profile = DalnoLorState.ProfilePresent(5, 28, CycleTimeline(emptyList(), cycle, 1), null)
        // Only dataState of the default state is replaced, so the middleware finds a present
        // profile and everything else stays default.
        val state = GlobalState().let { it.copy(dalnoLorState = it.dalnoLorState.copy(dataState = profile)) }
        val calls = CopyOnWriteArrayList<String>()

        val reminders = cycleReminders(recorder(DalnoLorPrefs::class.java, calls), time, ActionDispatcher(), calls)
        runMiddleware(EffectsMiddleware(reminders), state, ReminderAction.Enable(CycleRemindersType.CYCLE_START, true))

        // single() fails unless exactly one job is registered under
        // CYCLE_START_REMINDER_0_DAYS_BEFORE_WORK_NAME. Expected delay: 28 days is 672 hours,
        // minus 3 gives 669 hours, or 2,408,400,000 ms.
        val work = WorkManager.getInstance(context)
            .getWorkInfosForUniqueWork(CycleReminderScheduler.CYCLE_START_REMINDER_0_DAYS_BEFORE_WORK_NAME).get().single()
        // The period started today at 09:00, three hours ago, so the first reminder is the next cycle's start.
        assertEquals(Duration.ofDays(28).minusHours(3).toMillis(), work.initialDelayMillis)
    }

    /**
     * Builds the middleware from the given preferences, clock and dispatcher plus the Robolectric
     * application; the scheduler's environment and every analytics collaborator are recorder
     * objects writing to calls, and the analytics tracker gets an empty set as its last argument.
     */
    private fun cycleReminders(preferences: DalnoLorPrefs, time: TimeProvider, dispatcher: ActionDispatcher, calls: MutableList<String>) =
        CycleRemindersMiddlewareImpl(
            preferences,
            CycleReminderScheduler(
                time,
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
}
