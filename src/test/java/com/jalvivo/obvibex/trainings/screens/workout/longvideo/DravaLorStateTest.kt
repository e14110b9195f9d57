/*
 * Maps global states that hold a long-video workout to DravaLor screen states, and checks what the
 * screen shows and which PlayerEvents its controls send. Each test builds a test component,
 * records the actions going through its dispatcher, and gets the mapper from
 * DravaLorViewStateMapperFactory over the component's connectivity and dispatcher providers. The
 * first test also renders the playback controls in a Robolectric activity and clicks them through
 * the semantics tree, idling the main looper after each click so its work runs before the next.
 * The second test calls a control's action directly, then checks that an idle workout maps to
 * Empty.
 */
package com.jalvivo.obvibex.trainings.screens.workout.longvideo

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.compose.callbacks.PlaybackControls
import app.chat.factory.GlobalState
import app.collections.CaltaTixState
import app.collections.SoundSelection
import app.collections.TrainingsState
import app.collections.WorkoutSelectionState2
import app.dagger.factories.PlaybackState
import app.dagger.factories.PlayerState2
import app.dagger.factories.StepState
import app.dagger.factories.WorkoutProgress
import app.dagger.factories.WorkoutState
import app.dravalor.sideeffects.PlayerEvent
import app.injection.recordActions
import app.injection.testAppComponent
import app.longvideo.player.DravaLorState
import app.longvideo.player.DravaLorViewStateMapperFactory
import app.longvideo.player.mapToDravaLorScreenItemState
import app.workout.model.EquipmentItem
import app.workout.model.WorkoutSettings
import com.jalvivo.obvibex.domaintrainings.models.AudioPlaylist
import com.jalvivo.obvibex.domaintrainings.models.Exercise
import com.jalvivo.obvibex.domaintrainings.models.ExecutionType
import com.jalvivo.obvibex.domaintrainings.models.ExerciseProgressType
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.domaintrainings.models.TrainingPhase
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.reduxcore.workout.PlaybackStatus
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Runs in a test JVM of its own (build/device-tests.sh): its Compose clicks launch in the composition's scope.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DravaLorStateTest {

    /**
     * The only exercise in the training: it lasts 20 minutes, and its video URL is what the screen
     * must show.
     */
    private val video = Exercise.FitnessExercise(
        21, "Pilates class", 6, ExecutionType.Time(Duration.ofMinutes(20)), null, null, "https://img/21",
        "https://video/21.m3u8", "https://description/21", Duration.ofSeconds(5),
        listOf(EquipmentItem(1, "Mat", "https://img/mat", null, null)),
    )

    /**
     * The loaded preview wraps a training with one core phase holding only the exercise above; its
     * settings pick ExerciseProgressType.BY_VIDEO.
     */
    private val preview = WorkoutSelectionState2.WorkoutLoadState.Loaded(
        WorkoutEstimate.FitnessEstimate(
            Training.FitnessTraining(
                5, "Pilates", "https://img/w", Duration.ofMinutes(20), TrainingType.FitnessType.Fitness,
                arrayListOf(TrainingPhase.CoreFitnessPhase(1, arrayListOf(video), 1)),
                arrayListOf(), arrayListOf(), null,
                WorkoutSettings(false, false, false, false, ExerciseProgressType.BY_VIDEO, AudioPlaylist.FITNESS), null, null,
            ),
            60.0, false, false,
        ),
        SoundSelection.Selected(21), null,
    )

    /**
     * The mapper reads both parts: the preview as the current workout in the trainings state, and
     * the given workout as the active one.
     */
    private fun state(workout: WorkoutState) = GlobalState(
        trainingsState = TrainingsState(caltaTixState = CaltaTixState(currentWorkoutState = preview)),
        activeWorkoutState = workout,
    )

    private fun ongoing(status: PlaybackStatus, elapsed: Duration) = WorkoutState.Ongoing.LongVideoOngoing(
        StepState.Exercise(0, 0, elapsed, Duration.ZERO),
        PlaybackState.LongVideoState(status, true, PlayerState2.Ready),
        WorkoutProgress.FitnessProgress(Duration.ofMinutes(5), 42.4, Duration.ZERO),
    )

    @Test
    fun aPlayingLongVideoShowsItsVideoAndPositionAndItsControlsSendTheirEvents() {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        // The mapper as DravaLorFragmentInjector hands it to the store factory.
        val mapper = DravaLorViewStateMapperFactory(component.connectivityProvider2, component.actionDispatcherProvider).get()

        val screen = mapper.mapToDravaLorScreenItemState(state(ongoing(PlaybackStatus.Playing, Duration.ofMinutes(5))))
            as DravaLorState.InProgress
        // The first commit's button group (PlaybackControlsContent): play / pause, then rewind.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { PlaybackControls(screen.playbackControls, screen.workoutInfoProps, Modifier, true, {}, {}) }
        shadowOf(Looper.getMainLooper()).idle()
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0)
        // Flattens the semantics tree depth first, each node before its children, so first finds a
        // tagged node wherever it sits.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        for (tag in listOf("play_pause_btn_test_tag", "revert_btn_test_tag")) {
            // The unmerged tree is searched so tagged nodes inside merged parents still appear;
            // first throws if no node carries the tag.
            all((root as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
                .first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.config[SemanticsActions.OnClick].action!!()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // runBlocking lets the suspending drag action finish before the recorded actions are read.
        runBlocking { screen.playbackControls.onDragProgress.action(0.5f) }

        assertEquals("https://video/21.m3u8", screen.videoUrl)
        assertTrue(screen.playbackControls.playing)
        // At 5 minutes into the 20-minute exercise, progress is 5 / 20 = 0.25.
        assertEquals(0.25f, screen.workoutInfoProps.exerciseProgress.value)
        assertEquals("42", screen.workoutInfoProps.calories)
        // Pause comes first because the video is playing; the drag carries the requested 0.5 and
        // the current progress 0.25.
        assertEquals(listOf(PlayerEvent.Pause, PlayerEvent.Rewind, PlayerEvent.DragProgress(0.5f, 0.25f)), sent.toList())
    }

    @Test
    fun aPausedVideoResumesByTheUserAndNoLongVideoShowsNothing() {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val mapper = DravaLorViewStateMapperFactory(component.connectivityProvider2, component.actionDispatcherProvider).get()

        // A paused long video wrapped in LongVideoProgress still maps to InProgress.
        val paused = mapper.mapToDravaLorScreenItemState(
            state(WorkoutState.Progress.LongVideoProgress(ongoing(PlaybackStatus.Paused, Duration.ZERO))),
        ) as DravaLorState.InProgress
        runBlocking { paused.playbackControls.onPlayPauseClick.action() }

        // On a paused video the same play/pause control sends Resume(true) rather than Pause.
        assertEquals(listOf(PlayerEvent.Resume(true)), sent.toList())
        // With no long-video workout active, the mapper gives Empty.
        assertEquals(DravaLorState.Empty, mapper.mapToDravaLorScreenItemState(state(WorkoutState.Idle)))
    }
}
