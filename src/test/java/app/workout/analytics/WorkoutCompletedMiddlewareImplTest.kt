/*
 * Checks WorkoutCompletedMiddlewareImpl.onFinishClicked for a finished fitness workout while the
 * reminders database is empty. Real collaborators are used where they shape the result: an
 * in-memory Room database behind the reminders repository and WorkoutRemindersManager, a real
 * ActionDispatcher whose actions are collected into a list, and a DeepLinkNavigator whose replayed
 * events show navigation. Analytics and the remaining services go through recording proxies or
 * proxies that return a fixed value. The test expects exactly one dispatched action, a request for
 * the default reminder settings, and one navigation to the reminders settings screen.
 */
package app.workout.analytics

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics.payload.AnalyticsSourceMapper
import app.dagger.factories.PlayerState2
import app.dagger.factories.StepState
import app.dagger.factories.WorkoutProgress
import app.dagger.factories.WorkoutState
import app.dagger.factories.PlaybackState
import app.di.factory8.ClearAllDataUseCase
import app.di.module.ReminderRelaunchWorkerInitializer
import app.di.providers.RemindersRepositoryImpl
import app.lifecycle3.LifecycleState
import app.locale.formatting.LocaleInfo
import app.middleware.workout.ReminderSettingsAction
import app.navigation9.NavigationEvent
import app.locale.formatting.LocalizedStrings
import app.domain.model.TimeProvider
import analytics5.EventLogger
import onesignal.OneSignalManager
import redux.recorder
import sdk.management.firebase.AnalyticsManager
import sdk.management.firebase.CrashlyticsManager
import app.preferences.AppSettingsPreferences
import app.redux.ActionDispatcher
import app.sdk.SdkVersionProvider
import app.trainings.analytics.TrainingAnalytics
import app.user.usecase.GetUserLocationUseCase
import app.workout.navigation.DeepLinkNavigator
import app.workout.navigation.TrainingDeepLinkNavigator
import app.workout.preview.TrainingsSourceLabels
import app.workout.state.PlaybackListener
import com.jalvivo.obvibex.datareminders.database.RemindersDatabase
import com.jalvivo.obvibex.domainreminders.entries.WorkoutRemindersSettingsType
import com.jalvivo.obvibex.reduxcore.workout.PlaybackStatus
import com.jalvivo.workoutme.R
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import permissions.PermissionState
import profile.chart.ImperialLocaleChecker
import redux.ReduxAction
import reminders.GetRemindersUseCase
import reminders.PelbeVikEventBuilder
import reminders.ReminderNotificationFactory
import reminders.SaveRemindersUseCase
import reminders.WorkoutAlarmScheduler
import reminders.mapper.WorkoutReminderMapper
import reminders.store.RemindersLocalStoreImpl
import userfiles.UserFileStore
import workout.reminders.WorkoutRemindersManager

/** Finish on the completed-workout screen, with no reminders saved yet, leads to the reminders setup. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkoutCompletedMiddlewareImplTest {

    @Test
    fun finishWithoutSavedRemindersOpensTheRemindersSetup() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // One clock instance is shared by the reminders manager, the event builder and the alarm
        // scheduler, so all three read the same time source.
        val clock = app.di.source.ClockImpl(debugpanel3.NullableTimestamp())
        val dispatcher = ActionDispatcher()
        val actions = CopyOnWriteArrayList<ReduxAction>()
        // A launch on Dispatchers.Unconfined starts running at once on the calling thread. The
        // collector is therefore subscribed before onFinishClicked dispatches anything.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.collect { actions.add(it) } }
        val navigation = app.navigation9.DeepLinkNavigator()
        // The in-memory database starts with no reminders, which is the case this test covers; it
        // is closed at the end.
        val db = Room.inMemoryDatabaseBuilder(context, RemindersDatabase::class.java).build()
        val remindersRepository = RemindersRepositoryImpl(RemindersLocalStoreImpl(db), WorkoutReminderMapper())
        // Proxy returning null for every UserFileStore call; the finish path is expected not to
        // read the user's location through it.
        val unusedUsers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserFileStore::class.java)) { _, _, _ -> null } as UserFileStore
        val locale = object : LocaleInfo {
            override val tag = "en"
            override val locale: Locale = Locale.US
            override val availableLocales = listOf(Locale.US)
        }
        // A private SharedPreferences file in the Robolectric context; nothing is written to it
        // beforehand, so the middleware sees default settings.
        val prefs = AppSettingsPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE), locale, ImperialLocaleChecker())
        val calls = CopyOnWriteArrayList<String>()
        val analyticsTracker = app.analytics8.AnalyticsTracker(
            recorder(AnalyticsManager::class.java, calls), recorder(CrashlyticsManager::class.java, calls),
            recorder(OneSignalManager::class.java, calls), recorder(EventLogger::class.java, calls),
            recorder(TimeProvider::class.java, calls), emptySet(),
        )
        // Unlike the null-returning proxies, this one returns a String from every call, so code
        // that builds reminder text receives non-null values.
        val strings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalizedStrings::class.java)) { _, _, _ -> "" } as LocalizedStrings
        val unusedHealth = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(repository.HealthDataRepository::class.java)) { _, _, _ -> null } as repository.HealthDataRepository
        val middleware = WorkoutCompletedMiddlewareImpl(
            TrainingDeepLinkNavigator(DeepLinkNavigator(context, context.resources, navigation)),
            prefs,
            TrainingAnalytics(analyticsTracker, AnalyticsSourceMapper(), TrainingsSourceLabels, app.system.OrientationChecker(context.resources)),
            object : PlaybackListener {
                override fun onStart() = Unit
                override fun onStop() = Unit
            },
            TrainingsSourceLabels,
            WorkoutRemindersManager(
                clock,
                GetUserLocationUseCase(unusedUsers),
                GetRemindersUseCase(remindersRepository),
                SaveRemindersUseCase(remindersRepository),
                PelbeVikEventBuilder(ReminderNotificationFactory(strings), clock),
                WorkoutAlarmScheduler(context, clock),
                ReminderRelaunchWorkerInitializer(context),
            ),
            dispatcher,
            SdkVersionProvider(),
            AnalyticsSourceMapper(),
            ClearAllDataUseCase(unusedHealth),
        )
        // Fitness workout at its first exercise step, playing and buffering, with a progress of 20
        // minutes and a value of 150.0.
        val ongoing = WorkoutState.Ongoing.FitnessOngoing(
            StepState.Exercise(0, 0, Duration.ZERO, Duration.ZERO),
            PlaybackState.FitnessState(PlaybackStatus.Playing, PlayerState2.Buffering),
            WorkoutProgress.FitnessProgress(Duration.ofMinutes(20), 150.0, Duration.ZERO),
        )

        // Called with the app visible, the fitness progress state wrapping that ongoing workout,
        // and a permission state that is still Initial.
        middleware.onFinishClicked(LifecycleState.AppVisible("launch"), WorkoutState.Progress.FitnessProgress(ongoing), PermissionState.Initial)

        // The list must contain exactly one action: the middleware asks for DEFAULT reminder
        // settings and dispatches nothing else on this path.
        assertEquals(listOf<ReduxAction>(ReminderSettingsAction.GetReminders(WorkoutRemindersSettingsType.DEFAULT)), actions.toList())
        // replayCache holds the navigation events emitted so far, here only the move to the
        // workout reminders settings destination with both trailing fields null.
        assertEquals(listOf(NavigationEvent.NavigationToDestination(R.id.workout_reminders_settings_fragment, null, null)), navigation.events.replayCache)
        // Cancels the collector and closes the in-memory database, so neither outlives the test.
        collecting.cancel()
        db.close()
    }
}
