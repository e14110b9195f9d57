/*
 * Checks two entry points of TrainingsAudioEffects. The effects object is built once per test
 * instance and has three main parts: a real ExoPlayer-backed AudioPlayer that both player
 * Providers return, a DeepLinkNavigator whose replayed events show navigation, and a
 * TrainingAnalytics whose analytics calls are recorded as strings. startSession is judged by the
 * navigation it emits, and releasePlayer by the workout_sound_settings_tap event it logs. The
 * player is released after each test.
 */
package app.workout.sound

import analytics5.EventLogger
import android.app.Application
import android.content.Context
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import app.analytics.payload.AnalyticsSourceMapper
import app.audio.AudioFocusController
import app.audio.AudioPlayer
import app.audio.ThirdPartyMusicDetector
import app.collections.AudioSettingsState
import app.collections.CaltaTixState
import app.collections.SoundSelection
import app.collections.TrainingsState
import app.collections.WorkoutSelectionState2
import app.dalnolor.prefs.DalnoLorPrefs
import app.di.factory4.PridaTroState
import app.domain.model.TimeProvider
import app.navigation9.NavigationEvent
import app.redux.ActionDispatcher
import app.remoteconfig2.RemoteConfigState
import app.trainings.analytics.TrainingAnalytics
import app.workout.model.WorkoutSettings
import app.workout.navigation.DeepLinkNavigator
import app.workout.navigation.TrainingDeepLinkNavigator
import app.workout.preview.TrainingsSourceLabels
import app.workout.preview.VolumeMultiplierCalculator
import braratix.NorteTixState
import challenges.ChallengesState
import com.jalvivo.obvibex.domaintrainings.models.AudioPlaylist
import com.jalvivo.obvibex.domaintrainings.models.ExecutionType
import com.jalvivo.obvibex.domaintrainings.models.Exercise
import com.jalvivo.obvibex.domaintrainings.models.ExerciseProgressType
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.domaintrainings.models.TrainingPhase
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.media.audio.AudioFocusMode
import com.jalvivo.obvibex.reduxcore.trainings.AudioFocusStatus
import com.jalvivo.obvibex.reduxcore.trainings.SoundSettingsSource
import com.jalvivo.workoutme.R
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import onesignal.OneSignalManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import sdk.management.firebase.AnalyticsManager
import sdk.management.firebase.CrashlyticsManager
import signals.SignalsSoundPackProvider
import soundsettings.SuggestedMusicApps

/** Opening the signals selector navigates to it; toggling all sounds reports whether any sound the workout has is on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrainingsAudioEffectsTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Shared by all recorders; the second test searches it for the logged sound-settings event.
     */
    private val calls = CopyOnWriteArrayList<String>()
    /**
     * The TimeProvider proxy returns 0L from every call, so any time the tracker reads is fixed;
     * the other services only record the calls they receive.
     */
    private val analyticsTracker = app.analytics8.AnalyticsTracker(
        recorder(AnalyticsManager::class.java, calls), recorder(CrashlyticsManager::class.java, calls),
        recorder(OneSignalManager::class.java, calls), recorder(EventLogger::class.java, calls),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TimeProvider::class.java)) { _, _, _ -> 0L } as TimeProvider, emptySet(),
    )
    private val navigation = app.navigation9.DeepLinkNavigator()
    private val focus = AudioFocusController(context)
    /**
     * One AudioPlayer with GainTransientMayDuck focus and media usage; both player Providers below
     * return this same instance.
     */
    private val signals = AudioPlayer(ExoPlayer.Builder(context).build(), focus, AudioFocusMode.GainTransientMayDuck, C.USAGE_MEDIA)
    /**
     * Every Provider argument here returns either a fixed instance or a new object on each call,
     * and the DalnoLorPrefs proxy returns null from every call.
     */
    private val effects = TrainingsAudioEffects(
        TrainingDeepLinkNavigator(DeepLinkNavigator(context, context.resources, navigation)),
        SuggestedMusicApps(context),
        TrainingsSourceLabels,
        TrainingAnalytics(analyticsTracker, AnalyticsSourceMapper(), TrainingsSourceLabels, app.system.OrientationChecker(context.resources)),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DalnoLorPrefs::class.java)) { _, _, _ -> null } as DalnoLorPrefs,
        SignalsSoundPackProvider(),
        VolumeMultiplierCalculator(),
        app.di.provider3.Provider { signals },
        app.di.provider3.Provider { signals },
        app.di.provider3.Provider { audio.AudioFocusManager() },
        app.di.provider3.Provider { ThirdPartyMusicDetector(context) },
        ActionDispatcher(),
    )

    /**
     * JUnit creates a new test-class instance for each test, so each test builds its own player
     * and this method releases it.
     */
    @After
    fun releasePlayer() = signals.player.release()

    @Test
    fun startSessionOpensTheSignalsSelector() {
        // Default TrainingsState and Initial values for the other states; with nothing else set
        // up, the only expected effect is the navigation to the signals selector.
        effects.startSession(TrainingsState(), NorteTixState.Initial, PridaTroState.Initial, RemoteConfigState())

        assertEquals(
            listOf(NavigationEvent.NavigationToDestination(R.id.action_show_signals_selector, null, null)),
            navigation.events.replayCache,
        )
    }

    @Test
    fun allSoundsOnForAWorkoutWithMusicAndSignalsIsReportedOn() {
        // One timed exercise of 30 seconds with a 10-second duration value and no media.
        val squat = Exercise.FitnessExercise(
            1, "Squat", 8, ExecutionType.Time(Duration.ofSeconds(30)), null, null, "", "", null, Duration.ofSeconds(10), emptyList(),
        )
        // A 10-minute fitness training with that exercise in one core phase and
        // AudioPlaylist.FITNESS in its WorkoutSettings; the test name treats it as a workout with
        // music and signals.
        val workout = Training.FitnessTraining(
            1, "Core", "", Duration.ofMinutes(10), TrainingType.FitnessType.Fitness,
            arrayListOf(TrainingPhase.CoreFitnessPhase(1, arrayListOf(squat), 1)), arrayListOf(),
            arrayListOf(), null, WorkoutSettings(false, false, false, false, ExerciseProgressType.BY_VIDEO, AudioPlaylist.FITNESS),
            null, null,
        )
        // Loaded preview of that training with no sound selected, placed below as
        // caltaTixState.currentWorkoutState.
        val preview = WorkoutSelectionState2.WorkoutLoadState.Loaded(
            WorkoutEstimate.FitnessEstimate(workout, 70.0, false, false), SoundSelection.NotSelected, null,
        )
        // Signals, music and prompts are all enabled, the signals volume is 1 and no third-party
        // music is detected, so every sound the workout has is on.
        val sounds = AudioSettingsState.Loaded(
            false, false, signalsEnabled = true, signalsVolume = 1f, musicEnabled = true, promptsEnabled = true,
            null, null, false, 0f, SoundSettingsSource.CaltaTix, AudioFocusStatus.Gain, thirdPartyMusicDetected = false,
        )

        // The TrainingsState carries both the loaded preview and the sound settings; the other two
        // states stay at their initial values.
        effects.releasePlayer(
            TrainingsState(caltaTixState = CaltaTixState(currentWorkoutState = preview), workoutSoundsState = sounds),
            NorteTixState.Initial,
            ChallengesState(),
        )

        // first throws if no recorded call starts with this logEvent prefix, so a missing event
        // fails the test here.
        val event = calls.first { it.startsWith("logEvent [workout_sound_settings_tap") }
        // Takes the first result=word pair from the recorded call string; the test expects on
        // because every sound is enabled.
        assertEquals("result=on", Regex("result=\\w+").find(event)?.value)
    }
}
