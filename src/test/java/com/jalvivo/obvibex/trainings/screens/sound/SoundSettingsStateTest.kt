/*
 * Exercises the sound settings screen's view state mapper over a global state with a loaded
 * one-exercise workout and loaded audio settings. The first test wires the mapper into
 * SoundSettingsStore over a MutableStateFlow and plays the app's loop by hand. A row's toggle
 * dispatches, GlobalReducer folds the recorded action into the state, and the store maps the new
 * state. The second test calls the mapper directly on a reduced state, on a state with a remote
 * config override, and on an empty GlobalState to get Loading.
 */
package com.jalvivo.obvibex.trainings.screens.sound

import android.app.Application
import android.os.Looper
import app.chat.factory.GlobalState
import redux.ReduxAction
import app.collections.AudioSettingsState
import app.collections.CaltaTixState
import app.collections.SoundSelection
import app.collections.SoundSettingsAction
import app.collections.TrainingsState
import app.collections.WorkoutSelectionState2
import app.injection.AppComponent
import app.injection.recordActions
import app.injection.testAppComponent
import app.remoteconfig2.RemoteConfigState
import app.workout.model.WorkoutSettings
import com.jalvivo.obvibex.domaintrainings.models.AudioPlaylist
import com.jalvivo.obvibex.domaintrainings.models.ExecutionType
import com.jalvivo.obvibex.domaintrainings.models.Exercise
import com.jalvivo.obvibex.domaintrainings.models.ExerciseProgressType
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.domaintrainings.models.TrainingPhase
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.reduxcore.trainings.AudioFocusStatus
import com.jalvivo.obvibex.reduxcore.trainings.SoundSettingsSource
import com.jalvivo.workoutme.R
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import soundsettings.ContextFactory
import soundsettings.SoundSettingsStore
import soundsettings.SoundSettingsViewState
import soundsettings.SoundSettingsViewStateMapper
import soundsettings.ViewModelFactory
import store.GlobalReducer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SoundSettingsStateTest {

    // One squat set with a coach announcement (so the workout has voice prompts), music and signals allowed.
    private val preview = WorkoutSelectionState2.WorkoutLoadState.Loaded(
        WorkoutEstimate.FitnessEstimate(
            Training.FitnessTraining(
                7, "Full body", "https://img/w", Duration.ofMinutes(1), TrainingType.FitnessType.Fitness,
                arrayListOf(
                    TrainingPhase.CoreFitnessPhase(
                        1,
                        arrayListOf(
                            Exercise.FitnessExercise(
                                1, "Squats", 8, ExecutionType.Time(Duration.ofSeconds(40)), "squats.mp3", null,
                                "https://img/1", "https://video/1.m3u8", null, Duration.ofSeconds(5), arrayListOf(),
                            ),
                        ),
                        1,
                    ),
                ),
                arrayListOf(), arrayListOf(), null,
                WorkoutSettings(false, false, false, false, ExerciseProgressType.BY_VIDEO, AudioPlaylist.FITNESS), null, null,
            ),
            70.0, false, false,
        ),
        SoundSelection.NotSelected, null,
    )

    // Music, prompts and signals on, signals at 80 %.
    private val sounds = AudioSettingsState.Loaded(
        true, true, true, 0.8f, true, true, null, null, false, 0f, SoundSettingsSource.None, AudioFocusStatus.Gain, false,
    )

    /**
     * state() always carries the same preview and audio settings; only the remote config varies,
     * which is how the second test switches to the sound pack variant.
     */
    private fun state(remoteConfig: RemoteConfigState = RemoteConfigState()) = GlobalState(
        trainingsState = TrainingsState(caltaTixState = CaltaTixState(currentWorkoutState = preview), workoutSoundsState = sounds),
        remoteConfigState = remoteConfig,
    )

    // The mapper as SoundSettingsFragmentFactory builds the view model factory's.
    private fun mapper(component: AppComponent) =
        ViewModelFactory(component.actionDispatcherProvider, ContextFactory(component.contextProvider)).get() as SoundSettingsViewStateMapper

    @Test
    fun voiceInstructionsToggledOffThroughTheViewModelAndTheAppReducer() {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        // Holds the global state the store reads; send() replaces its value after each reduced
        // action.
        val globalState = MutableStateFlow(state())
        val viewModel = SoundSettingsStore(globalState, mapper(component)::mapToViewState)
        // A collector on an unconfined scope keeps stateFlow subscribed while the test reads its
        // value; it is cancelled at the end because this scope is not tied to the test.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.stateFlow.collect {} }
        // Idles the main looper before reading, so any work posted there has run; the cast fails
        // if the mapper returned Loading.
        fun view() = shadowOf(Looper.getMainLooper()).idle().let { viewModel.stateFlow.value as SoundSettingsViewState.Loaded }
        // Runs a row's click, takes the last action the click dispatched and reduces it into
        // globalState with GlobalReducer, so the store then maps the state that action produces.
        fun send(click: suspend () -> Unit): ReduxAction {
            runBlocking { click() }
            val action = sent.last()
            globalState.value = GlobalReducer()(globalState.value, action)
            return action
        }

        val before = view()
        assertEquals(true, before.all!!.anyEnabled)
        assertEquals(true, before.prompts!!.enabled)
        assertEquals(true, before.signals!!.enabled)
        assertEquals(true, before.music!!.enabled)
        assertEquals(true, before.music!!.active)
        // By the time this line ends, TogglePrompts has been both returned by send and applied to
        // globalState.
        assertEquals(SoundSettingsAction.TogglePrompts, send(before.prompts!!.toggled.action))

        val after = view()
        // With prompts off, signals and music stay on, so anyEnabled remains true.
        assertEquals(false, after.prompts!!.enabled)
        assertEquals(true, after.signals!!.enabled)
        assertEquals(true, after.all!!.anyEnabled)
        collecting.cancel()
    }

    @Test
    fun allSoundsOffLeavesOnlyTheMasterRowAndTheSoundPackVariantShowsPackAndVolume() {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val mapper = mapper(component)

        val loaded = mapper.mapToViewState(state()) as SoundSettingsViewState.Loaded
        runBlocking { loaded.all!!.toggled.action() }
        val action = sent.last()
        // With every sound on, the master row's toggle dispatches ToggleAllSounds with three true
        // arguments.
        assertEquals(SoundSettingsAction.ToggleAllSounds(true, true, true), action)
        // After reduction all sounds are off, and the mapper drops the prompts, signals and music
        // rows, leaving only the master row.
        val off = mapper.mapToViewState(GlobalReducer()(state(), action)) as SoundSettingsViewState.Loaded
        assertEquals(false, off.all!!.anyEnabled)
        assertNull(off.prompts)
        assertNull(off.signals)
        assertNull(off.music)

        // The timer sound experiment's settings variant: the sound pack row (its name, volume) in place of the plain toggle.
        val packs = RemoteConfigState(overriddenRemoteConfigs = mapOf("wl_android_sf_timer_sound_settings" to "settings"))
        // With the override, the plain signals row is null and signalsExtended takes its place.
        val withPacks = mapper.mapToViewState(state(packs)) as SoundSettingsViewState.Loaded
        assertNull(withPacks.signals)
        // The audio settings hold no sound pack (null), yet the row names the power pack; its
        // volume is the 0.8 signal volume from those settings.
        assertEquals(R.string.sounds_settings_power, withPacks.signalsExtended!!.soundPackResId)
        assertEquals(0.8f, withPacks.signalsExtended!!.volume)

        // No workout preview loaded: nothing to show yet.
        assertEquals(SoundSettingsViewState.Loading, mapper.mapToViewState(GlobalState()))
    }
}
