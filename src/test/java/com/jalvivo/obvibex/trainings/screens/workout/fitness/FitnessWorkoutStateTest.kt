/*
 * Tests the fitness workout's view state mapping and its Compose screens. A mapper built like the
 * view model factory's turns hand-made GlobalStates into WorkoutStep values. The tests check
 * overlay text and progress, and walk a workout forward by reducing each sent PlayerAction back
 * into the state. They also check the extra-time limit and previous navigation, and render screens
 * to tap their controls. Every test builds its own component, so recorded actions never mix
 * between tests. Compose tests find nodes in the unmerged semantics tree under the activity's
 * decor view and invoke their click actions directly.
 */
package com.jalvivo.obvibex.trainings.screens.workout.fitness

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import app.factories3.UiEffectIdentity
import app.workout.controls.ExerciseVideoContent
import app.workout.controls.GetReadyOverlay
import app.workout.preview.ProvideExoPlayerLocals
import app.workout.preview.exoPlayerLocal
import org.robolectric.Robolectric
import app.chat.factory.GlobalState
import app.collections.AudioSettingsState
import app.collections.CaltaTixState
import app.collections.SoundSelection
import app.collections.TrainingsState
import app.collections.WorkoutSelectionState2
import app.dagger.factories.PlaybackState
import app.dagger.factories.PlayerState2
import app.dagger.factories.StepState
import app.dagger.factories.WorkoutProgress
import app.dagger.factories.WorkoutState
import app.domain.model.TimeProvider
import app.injection.AppComponent
import app.injection.recordActions
import app.injection.testAppComponent
import app.remoteconfig2.RemoteConfigState
import app.screens.workout.FitnessWorkoutContent
import app.screens.workout.ProgressState
import app.screens.workout.VideoOverlayState
import app.screens.workout.WorkoutControl
import app.screens.workout.WorkoutEffect
import app.screens.workout.WorkoutStateStore
import app.screens.workout.WorkoutStep
import app.screens.workout.mapToViewState
import app.screensharing.ScreenSharingProvider
import app.viewmodel.provider.PlaybackReducer
import app.viewmodel.provider.PlayerAction
import app.workout.model.WorkoutSettings
import com.jalvivo.obvibex.domaintrainings.models.AudioPlaylist
import com.jalvivo.obvibex.domaintrainings.models.Exercise
import com.jalvivo.obvibex.domaintrainings.models.ExecutionType
import com.jalvivo.obvibex.domaintrainings.models.ExerciseProgressType
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.domaintrainings.models.TrainingPhase
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.reduxcore.trainings.AudioFocusStatus
import com.jalvivo.obvibex.reduxcore.trainings.SoundSettingsSource
import com.jalvivo.obvibex.reduxcore.workout.PlaybackStatus
import com.jalvivo.obvibex.reduxcore.workout.fitness.UserNavigation
import fitness.mapper.CustomWorkoutRepository
import fitness.mapper.EffectsMapper
import fitness.mapper.LocaleMapper
import fitness.mapper.ProgressEffectsMapper
import fitness.mapper.WorkoutFlowMapper
import fitness.mapper.WorkoutTimerRepository
import fitness.mapper.WorkoutsRepository
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Runs in a test JVM of its own (build/device-tests.sh): its Compose clicks launch in the composition's scope.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FitnessWorkoutStateTest {

    /**
     * Image and video URLs are built from the exercise id, so the URLs asserted below trace back
     * to ids 1 and 2.
     */
    private fun exercise(id: Int, name: String) = Exercise.FitnessExercise(
        id, name, 8, ExecutionType.Time(Duration.ofSeconds(40)), null, null, "https://img/$id",
        "https://video/$id.m3u8", null, Duration.ofSeconds(5), arrayListOf(),
    )

    // Squats, a 30 s rest, then a plank: steps [exercise 0, rest, exercise 1].
    private val preview = WorkoutSelectionState2.WorkoutLoadState.Loaded(
        WorkoutEstimate.FitnessEstimate(
            Training.FitnessTraining(
                7, "Full body", "https://img/w", Duration.ofMinutes(2), TrainingType.FitnessType.Fitness,
                arrayListOf(
                    TrainingPhase.CoreFitnessPhase(1, arrayListOf(exercise(1, "Squats")), 1),
                    TrainingPhase.RestPhase(2, Duration.ofSeconds(30), null),
                    TrainingPhase.CoreFitnessPhase(3, arrayListOf(exercise(2, "Plank")), 1),
                ),
                arrayListOf(), arrayListOf(), null,
                WorkoutSettings(false, false, false, false, ExerciseProgressType.BY_VIDEO, AudioPlaylist.FITNESS), null, null,
            ),
            70.0, false, false,
        ),
        SoundSelection.NotSelected, null,
    )

    /**
     * Loaded sound settings, placed in the trainings slice next to the preview in every mapped
     * state.
     */
    private val sounds = AudioSettingsState.Loaded(
        true, true, true, 1f, true, true, null, null, false, 0f, SoundSettingsSource.None, AudioFocusStatus.Gain, false,
    )

    /**
     * Only the workout slice changes between the states the tests map; the preview and the sounds
     * stay fixed.
     */
    private fun state(workout: WorkoutState) = GlobalState(
        trainingsState = TrainingsState(
            caltaTixState = CaltaTixState(currentWorkoutState = preview),
            workoutSoundsState = sounds,
        ),
        activeWorkoutState = workout,
    )

    // The mapper as FitnessWorkoutMembersInjector builds the view model factory's.
    private fun mapper(component: AppComponent) = run {
        // Both repositories below get these same two mapper instances.
        val effects = EffectsMapper(component.actionDispatcherProvider, component.uiEffectDispatcherProvider)
        val next = ProgressEffectsMapper(component.actionDispatcherProvider, component.uiEffectDispatcherProvider)
        // get() builds the mapper whose mapToViewState every test calls.
        WorkoutFlowMapper(
            WorkoutsRepository(
                component.actionDispatcherProvider, CustomWorkoutRepository(component.connectivityProvider2, 0),
                LocaleMapper(component.userSessionProvider, 0), effects, next, component.uiEffectDispatcherProvider,
            ),
            WorkoutTimerRepository(component.actionDispatcherProvider, effects, next, component.connectivityProvider2),
            ScreenSharingProvider(component.actionDispatcherProvider),
        ).get()
    }

    /**
     * The plank's step, entered from step 1, with the player state as a parameter so one builder
     * serves both ready and buffering. Its negative 2 s pairs with the asserted 00:02 and with
     * NextUp(0.4, 2), which is 2 / 5.
     */
    private fun getReadyForThePlank(player: PlayerState2) = WorkoutState.Ongoing.FitnessOngoing(
        StepState.Exercise(2, 1, Duration.ofSeconds(-2), Duration.ofSeconds(5)),
        PlaybackState.FitnessState(PlaybackStatus.Playing, player, false, 0L),
        WorkoutProgress.FitnessProgress(Duration.ofSeconds(70), 9.0, Duration.ZERO),
    )

    @Test
    fun theRedesignCountsTheGetReadyDownAsNextUpAndBufferingHidesTheCountdown() {
        val mapper = mapper(testAppComponent())
        // Only the redesigned call carries this remote config override; the other two calls keep
        // the default config.
        val redesign = RemoteConfigState(overriddenRemoteConfigs = mapOf("wl_a_act_work_ui" to "new_ui"))

        val current = mapper.mapToViewState(state(getReadyForThePlank(PlayerState2.Ready))) as WorkoutStep.Content.Exercise
        val redesigned = mapper.mapToViewState(
            state(getReadyForThePlank(PlayerState2.Ready)).copy(remoteConfigState = redesign),
        ) as WorkoutStep.Content.Exercise
        // Buffering replaces the get-ready overlay, even though the step still counts down.
        val buffering = mapper.mapToViewState(state(getReadyForThePlank(PlayerState2.Buffering))) as WorkoutStep.Content.Exercise

        // The current design: the plank's whole index as progress, "Get ready" as written.
        assertEquals(VideoOverlayState.GetReady("Get ready", "00:02"), current.videoOverlay)
        assertEquals(ProgressState.Active(1f), current.workoutInfoProps.exerciseProgress)
        assertEquals(false, current.isNewDesign)
        // The redesign: 2 of the 5 s get-ready counted as next-up progress, the header upper-cased.
        assertEquals(VideoOverlayState.GetReady("NEXT UP", "00:02"), redesigned.videoOverlay)
        assertEquals(ProgressState.NextUp(0.4f, 2), redesigned.workoutInfoProps.exerciseProgress)
        assertTrue(redesigned.isNewDesign)
        assertEquals(VideoOverlayState.Buffering, buffering.videoOverlay)
    }

    @Test
    fun nextMovesTheWorkoutFromTheExerciseToTheRestAndOnToTheNextExercise() {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val mapper = mapper(component)
        // The fitness workout's reducer (WorkoutReducer's fitnessWorkoutReducer) moves the global state.
        val reducer = PlaybackReducer(component.appModule3.get() as TimeProvider)
        // The global state lives in this flow. send writes each reduced state back into it, and
        // the view model maps it through mapToViewState.
        val globalState = MutableStateFlow(
            state(
                WorkoutState.Ongoing.FitnessOngoing(
                    StepState.Exercise(0, 0, Duration.ofSeconds(20), Duration.ofSeconds(5)),
                    PlaybackState.FitnessState(PlaybackStatus.Playing, PlayerState2.Ready, false, 0L),
                    WorkoutProgress.FitnessProgress(Duration.ofSeconds(25), 3.6, Duration.ZERO),
                ),
            ),
        )
        val viewModel = WorkoutStateStore(globalState, mapper::mapToViewState)
        // Collects stateFlow for the whole test, on Unconfined so collection starts at once in the
        // calling thread. It is cancelled at the end.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.stateFlow.collect {} }
        // Idles the main looper before reading, so any work posted by the last state change has
        // run.
        fun step() = shadowOf(Looper.getMainLooper()).idle().let { viewModel.stateFlow.value }
        // Runs a click, then takes the last recorded action as a PlayerAction, which throws
        // ClassCastException if it is anything else. That action is reduced into the workout
        // slice, so the state moves as the reducer moves it.
        fun send(click: suspend () -> Unit) {
            runBlocking { click() }
            val action = sent.last() as PlayerAction
            globalState.value = globalState.value.let { it.copy(activeWorkoutState = reducer(it.activeWorkoutState, action)) }
        }

        // The first step is the squats at index 0 with nothing before it, so previous is
        // Unavailable.
        val squats = step() as WorkoutStep.Content.Exercise
        val toRest = squats.nextStep as WorkoutEffect.RestEffect
        // The 30 s rest phase reads 0:30, and the rest effect previews the next exercise's image,
        // built from id 2.
        assertEquals("0:30", toRest.duration)
        assertEquals("https://img/2", toRest.nextImageUrl)
        assertEquals(WorkoutControl.Unavailable, squats.previousStep)
        send(toRest.clicked.action)

        assertEquals(PlayerAction.GoToRest(1, 0, UserNavigation.Next), sent.last())
        // The rest timer reads one second under its 30 s phase.
        val rest = step() as WorkoutStep.Content.Rest
        assertEquals("00:29", rest.timeLeft)
        // Previous on a rest sends AddExtraTime, as the next test shows, so it is enabled here.
        assertTrue(rest.previousStep.enabled)
        val toPlank = rest.nextStep as WorkoutEffect.ExerciseEffect
        assertEquals("Plank", toPlank.title)
        send(toPlank.clicked.action)

        // The plank is step 2, entered from step 1, the rest.
        assertEquals(PlayerAction.GoToExercise(2, 1, Duration.ofSeconds(5), UserNavigation.Next), sent.last())
        val plank = step() as WorkoutStep.Content.Exercise
        // The playlist holds both exercises' videos in order, not only the current one.
        assertEquals(listOf("https://video/1.m3u8", "https://video/2.m3u8"), plank.playlistUrls)
        assertTrue(plank.previousStep is WorkoutControl.Exercise)
        // The plank is the last step, so its next control finishes the workout.
        assertTrue(plank.nextStep is WorkoutEffect.FinishEffect)
        collecting.cancel()
    }

    private fun rest(extraTime: Duration) = WorkoutState.Ongoing.FitnessOngoing(
        StepState.Rest(1, 0, Duration.ofSeconds(1), extraTime),
        PlaybackState.FitnessState(PlaybackStatus.Playing, PlayerState2.Ready, false, 0L),
        WorkoutProgress.FitnessProgress(Duration.ofSeconds(50), 6.0, Duration.ZERO),
    )

    @Test
    fun extraTimeEndsAtAnHourOfRestAndBackFromTheNextExerciseSkipsTheRest() {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val mapper = mapper(component)

        // 30 s rest + 59 min added - 1 s gone: one more 30 s leaves 59:59, still allowed; a second more is not.
        val lastAllowed = mapper.mapToViewState(state(rest(Duration.ofMinutes(59)))) as WorkoutStep.Content.Rest
        // One more second of extra time disables the previous control, the one that adds time.
        val tooLong = mapper.mapToViewState(state(rest(Duration.ofMinutes(59).plusSeconds(1)))) as WorkoutStep.Content.Rest
        // Previous on the plank goes back past the rest to the squats: GoToExercise(0, 2, 5 s,
        // Previous), from step 2 to step 0.
        val plank = mapper.mapToViewState(state(getReadyForThePlank(PlayerState2.Ready))) as WorkoutStep.Content.Exercise
        // tooLong's control is never clicked, so sent must hold exactly these two actions in this
        // order.
        runBlocking {
            lastAllowed.previousStep.clicked.action()
            (plank.previousStep as WorkoutControl.Exercise).clicked.action()
        }

        assertTrue(lastAllowed.previousStep.enabled)
        assertEquals(false, tooLong.previousStep.enabled)
        assertEquals(
            listOf(PlayerAction.AddExtraTime, PlayerAction.GoToExercise(0, 2, Duration.ofSeconds(5), UserNavigation.Previous)),
            sent.toList(),
        )
    }

    /**
     * Runs the shared helper in a 891 × 411 dp landscape configuration against the video content,
     * with its overlay forced on.
     */
    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    fun inLandscapeTheOverlayDrawsTheFirstCommitsStatsAndControlsWhosePreviousAndCloseStepTheWorkout() =
        previousAndCloseStepTheWorkout("fitness_workout_exercise_previous_button_test_tag") { plank, onClose ->
            ExerciseVideoContent(null, UiEffectIdentity(null), plank, null, {}, {}, onClose, showOverlay = true)
        }

    /**
     * Runs the shared helper in portrait against the get-ready overlay, with getReady set so the
     * helper also checks the overlay's timer text.
     */
    @Test
    fun inPortraitTheFirstCommitsGetReadyOverlayDrawsTheGetReadyTextAndItsPreviousAndCloseStepTheWorkout() =
        previousAndCloseStepTheWorkout("previous_exercise_btn_test_tag", getReady = true) { plank, onClose ->
            GetReadyOverlay(null, UiEffectIdentity(null), plank, null, {}, {}, onClose, isNewDesign = false)
        }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    fun inLandscapeATapOnTheVideoShowsTheControls() {
        val plank = mapper(testAppComponent()).mapToViewState(state(getReadyForThePlank(PlayerState2.Ready))) as WorkoutStep.Content.Exercise
        // The controller is kept so the activity can be destroyed at the end of the test.
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = screen.get()
        val player = ExoPlayer.Builder(activity).build()
        activity.setContent {
            // Provides the player, data source factory, error policy and bandwidth meter to the
            // content below.
            ProvideExoPlayerLocals(player, DefaultDataSource.Factory(activity), DefaultLoadErrorHandlingPolicy(), DefaultBandwidthMeter.getSingletonInstance(activity)) {
                FitnessWorkoutContent(plank, false, UiEffectIdentity(null)) {}
            }
        }
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        // Searches depth first for the first view that is a RootForTest, which holds the Compose
        // semantics.
        fun root(view: View): RootForTest? = view as? RootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Idles before each read so the tree reflects any recomposition from the last click.
        fun all() = shadowOf(Looper.getMainLooper()).idle().let {
            nodes(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        }
        val video = all().first { it.config.getOrNull(SemanticsProperties.TestTag) == "exercise_video_test_tag" }
        // The tagged video node may not be clickable itself, so the tap goes to the first
        // clickable node in its subtree, the node included.
        nodes(video).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()

        // Finding the controls' close tag after the tap is what shows the controls appeared.
        assertTrue(all().any { it.config.getOrNull(SemanticsProperties.TestTag) == "fitness_workout_controls_close_btn" })
        // The overlay's 3 s hide waits on a clock thread; destroyed here, it ends now and cannot post to the UI
        // dispatcher while the next test resets the looper (that left the later tests' clicks never run).
        screen.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        player.release()
    }

    /**
     * Shared flow for the two overlay tests. It maps the plank's get-ready state and renders the
     * given screen with the player provided, then checks the calories text and, when asked, the
     * get-ready timer. Last it taps previous and close. The screen receives the mapped plank and
     * an onClose callback that records the value it is called with.
     */
    private fun previousAndCloseStepTheWorkout(
        previousTag: String,
        getReady: Boolean = false,
        screen: @Composable (WorkoutStep.Content.Exercise, (Boolean) -> Unit) -> Unit,
    ) {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val plank = mapper(component).mapToViewState(state(getReadyForThePlank(PlayerState2.Ready))) as WorkoutStep.Content.Exercise
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val player = ExoPlayer.Builder(activity).build()
        // Stays null if the close callback never fires, which fails the final check.
        var askedToEnd: Boolean? = null
        activity.setContent {
            CompositionLocalProvider(exoPlayerLocal provides player) { screen(plank) { askedToEnd = it } }
        }
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        fun root(view: View): RootForTest? = view as? RootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Idles, then returns the first node with the tag; first throws NoSuchElementException if
        // the tag is absent.
        fun node(tag: String) = shadowOf(Looper.getMainLooper()).idle().let {
            nodes(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
                .first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        }
        // Invokes the node's click action, then idles so launched work and recomposition finish
        // before the next assertion.
        fun click(tag: String) {
            node(tag).config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The first commit's stats row above the controls.
        val calories = node("fitness_workout_exercise_calories_test_tag").config.getOrNull(SemanticsProperties.Text)
        // joinToString joins text values with ", ", so this holds when the node has a single text
        // equal to the mapped calories.
        assertEquals(plank.workoutInfoProps.calories, calories?.joinToString())
        // The first commit's get-ready text over the video.
        if (getReady) assertEquals((plank.videoOverlay as VideoOverlayState.GetReady).timerText, node("get_ready_text_test_tag").config[SemanticsProperties.Text].joinToString())

        click(previousTag)
        // Previous on the plank sends the same GoToExercise back to the squats as the mapped
        // control does in the extra-time test.
        assertEquals(PlayerAction.GoToExercise(0, 2, Duration.ofSeconds(5), UserNavigation.Previous), sent.last())
        click("fitness_workout_controls_close_btn")
        assertEquals(true, askedToEnd)
        player.release()
    }
}
