/*
 * Checks WorkoutEventHandler.handleNavigate for a distance workout that has reached Progress.
 * Meanwhile the navigation state shows the distance workout screen, and the app is visible under
 * the workout's own run id. The handler is wired with real dispatchers and a real deep-link
 * navigator whose replayed events are inspected. Proxies stand for the services this path should
 * not need. A single NavigateUp event is the expected outcome.
 */
package app.workout.analytics

import analytics5.EventLogger
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.analytics.payload.AnalyticsSourceMapper
import app.analytics.payload.WorkoutModeResolver
import app.audio.AudioFocusController
import app.dagger.factories.PlaybackState
import app.dagger.factories.StepState
import app.dagger.factories.WorkoutProgress
import app.dagger.factories.WorkoutState
import app.di.factory8.ClearAllDataUseCase
import app.domain.model.TimeProvider
import app.factories3.UiEffectDispatcher
import app.lifecycle3.LifecycleState
import app.locale.formatting.LocalizedStrings
import app.navigation.DestinationType
import app.navigation.NavigationDestination
import app.navigation9.NavigationEvent
import app.network.NetworkStatusProvider
import app.redux.ActionDispatcher
import app.trainings.analytics.TrainingAnalytics
import app.workout.navigation.DeepLinkNavigator
import app.workout.navigation.TrainingDeepLinkNavigator
import app.workout.preview.TrainingsSourceLabels
import app.workout.preview.TreadmillDistanceChecks
import app.workout.state.PlaybackListener
import com.jalvivo.obvibex.reduxcore.navigation.NavigationState
import com.jalvivo.obvibex.reduxcore.navigation.ScreenOrientation
import com.jalvivo.obvibex.reduxcore.workout.PlaybackStatus
import com.jalvivo.workoutme.R
import java.lang.reflect.Proxy
import java.time.Duration
import java.time.LocalDateTime
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import onesignal.OneSignalManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import sdk.management.firebase.AnalyticsManager
import sdk.management.firebase.CrashlyticsManager
import voiceover.PaceChangeMapper
import voiceover.TtsController
import voiceover.VoiceoverPresenter
import workoutstatistics.StatisticsUpdateCalculator

/** A distance workout that reaches Progress while its screen is shown in the same app run returns home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkoutEventHandlerTest {

    @Test
    fun finishedDistanceWorkoutOnItsScreenNavigatesHome() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val calls = CopyOnWriteArrayList<String>()
        val analyticsTracker = app.analytics8.AnalyticsTracker(
            recorder(AnalyticsManager::class.java, calls), recorder(CrashlyticsManager::class.java, calls),
            recorder(OneSignalManager::class.java, calls), recorder(EventLogger::class.java, calls),
            recorder(TimeProvider::class.java, calls), emptySet(),
        )
        // Every method of these proxies returns null, so any call on them that needs a non-null
        // result fails; they are passed only for dependencies this path must not use.
        fun <T> unused(type: Class<T>): T = type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null })
        // The navigator's events keep a replay cache, which is read at the end to see what the
        // handler emitted.
        val navigation = app.navigation9.DeepLinkNavigator()
        // The coach-audio Provider throws when invoked, so the test fails if handling navigation
        // tries to play coach audio.
        val handler = WorkoutEventHandler(
            ActionDispatcher(),
            UiEffectDispatcher(),
            object : PlaybackListener {
                override fun onStart() = Unit
                override fun onStop() = Unit
            },
            app.di.source.ClockImpl(debugpanel3.NullableTimestamp()),
            TrainingsSourceLabels,
            TreadmillDistanceChecks,
            AnalyticsSourceMapper(),
            WorkoutModeResolver(TreadmillDistanceChecks),
            TrainingDeepLinkNavigator(DeepLinkNavigator(context, context.resources, navigation)),
            VoiceoverPresenter(
                unused(LocalizedStrings::class.java), PaceChangeMapper(),
                TtsController(context, AudioFocusController(context)), app.di.provider3.Provider { error("no coach audio") },
                TreadmillDistanceChecks,
            ),
            TrainingAnalytics(analyticsTracker, AnalyticsSourceMapper(), TrainingsSourceLabels, app.system.OrientationChecker(context.resources)),
            StatisticsUpdateCalculator(),
            ClearAllDataUseCase(unused(repository.HealthDataRepository::class.java)),
            unused(NetworkStatusProvider::class.java),
        )
        // Distance workout at its first exercise step and playing, with 30 minutes, 4000 and 5000
        // among its progress values and run id run-1.
        val ongoing = WorkoutState.Ongoing.DistanceOngoing(
            StepState.Exercise(0, 0, Duration.ZERO, Duration.ZERO),
            PlaybackState.DistanceState(PlaybackStatus.Playing),
            WorkoutProgress.DistanceProgress(Duration.ofMinutes(30), 4000f, 0f, 5000, 0, 250.0, 0.0),
            "run-1",
            LocalDateTime.of(2026, 3, 1, 8, 0),
        )
        // Active navigation on distance_workout_fragment in portrait, which is the screen the
        // finished workout is shown on.
        val onDistanceScreen = NavigationState.Active(
            NavigationDestination(R.id.distance_workout_fragment, DestinationType.Unknown, emptySequence()),
            ScreenOrientation.PORTRAIT,
            false,
        )

        // The id in AppVisible equals the workout's run id; the expected outcome depends on that
        // match together with the workout screen being current.
        handler.handleNavigate(WorkoutState.Progress.DistanceProgress(ongoing), onDistanceScreen, LifecycleState.AppVisible("run-1"))

        // Exactly one event is expected: NavigateUp, with no navigation to any other destination.
        assertEquals(listOf(NavigationEvent.NavigateUp), navigation.events.replayCache)
    }
}
