/*
 * Drives the distance workout's view state mapper with hand-built global states, then checks both
 * the mapped values and the actions its controls send. After that it renders the exit bottom sheet
 * and taps its exit button. The mapper wraps the delegate from ProviderFactory, so data flows from
 * GlobalState through the mapper to a DistanceViewState. Each control's action goes to the
 * dispatcher that recordActions watches. The trainings slice's preview supplies the phases, and
 * the active workout slice supplies the step, playback status and progress.
 */
package com.jalvivo.obvibex.trainings.screens.workout.distance

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.chat.factory.GlobalState
import app.collections.CaltaTixState
import app.collections.TrainingsState
import app.collections.WorkoutSelectionState2
import app.dagger.factories.PlaybackState
import app.dagger.factories.StepState
import app.dagger.factories.WorkoutProgress
import app.dagger.factories.WorkoutState
import app.injection.recordActions
import app.injection.testAppComponent
import app.workout.distance.ButtonAvailability
import app.workout.distance.DistanceViewState
import app.workout.distance.ExitBottomSheet
import app.workout.distance.PhaseProps
import app.workout.distance.ProviderFactory
import app.workout.distance.TreadmillControls
import app.workout.distance.WelneNixViewStateMapper
import app.workout.distance.WelneNixViewStateMapper2
import app.workout.state.Confirmed
import app.workout.state.WorkoutAction
import com.jalvivo.obvibex.domaintrainings.models.Exercise
import com.jalvivo.obvibex.domaintrainings.models.ExecutionType
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.domaintrainings.models.TrainingPhase
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.reduxcore.workout.PlaybackStatus
import com.jalvivo.obvibex.reduxcore.workout.distance.WorkoutPauseSource
import java.time.Duration
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
class WelneNixStateTest {

    /**
     * Only the id, the name, the timed minutes and the speed vary between phases. The other
     * constructor arguments are the same for both.
     */
    private fun phase(id: Int, name: String, minutes: Long, speed: Int) = Exercise.DistanceExercise(
        id, name, 6, ExecutionType.Time(Duration.ofMinutes(minutes)), null, null, "", speed, 1,
    )

    // A 5 min walk, then a 3 min run.
    private val preview = WorkoutSelectionState2.WorkoutLoadState.Loaded(
        WorkoutEstimate.DistanceEstimate(
            Training.DistanceTraining(
                9, "Walk and run", "https://img/9", Duration.ofMinutes(8), TrainingType.DistanceType.Walking,
                listOf(TrainingPhase.CoreDistancePhase(arrayListOf(phase(1, "Walk", 5, 5), phase(2, "Run", 3, 8)))),
                arrayListOf(),
            ),
            70.0, false, false,
        ),
    )

    /**
     * An ongoing state with step index 1, the run, and 6 minutes of elapsed progress. The status
     * parameter lets one builder serve both the playing and the paused case.
     */
    private fun runMinuteIn(status: PlaybackStatus) = WorkoutState.Ongoing.DistanceOngoing(
        StepState.Exercise(1, 0, Duration.ofMinutes(1), Duration.ZERO),
        PlaybackState.DistanceState(status),
        WorkoutProgress.DistanceProgress(Duration.ofMinutes(6), 0f, 0f, 0, 0, 40.0, 2.4),
        "launch-1",
        LocalDateTime.of(2026, 12, 17, 7, 0),
    )

    /**
     * Every mapped state shares the same preview, so only activeWorkoutState differs between the
     * calls below.
     */
    private fun state(workout: WorkoutState) = GlobalState(
        trainingsState = TrainingsState(caltaTixState = CaltaTixState(currentWorkoutState = preview)),
        activeWorkoutState = workout,
    )

    @Test
    fun aDistanceWorkoutShowsItsPhasesAndTimeLeftAndItsControlsSendTheirActions() {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        // The view state mapper over the delegate as WelneNixFragmentInjector's selector factory builds it.
        val delegate = ProviderFactory(component.actionDispatcherProvider, component.connectivityProvider2, component.appModule3)
            .get() as WelneNixViewStateMapper2
        val mapper = WelneNixViewStateMapper(delegate)

        // The cast makes the test fail at once with a ClassCastException if the mapper returns any
        // state other than InProgress.
        val running = mapper(state(runMinuteIn(PlaybackStatus.Playing))) as DistanceViewState.InProgress
        // The paused case wraps the same ongoing state in WorkoutState.Progress.DistanceProgress.
        // The mapper still yields InProgress, and its controls become Paused.
        val paused = mapper(state(WorkoutState.Progress.DistanceProgress(runMinuteIn(PlaybackStatus.Paused))))
            as DistanceViewState.InProgress
        // runBlocking returns only after each suspending click has finished. The three actions are
        // therefore recorded in this order: pause, next, previous.
        runBlocking {
            (running.controls as TreadmillControls.Playing).pauseClicked.action()
            running.phases.nextPhase.clicked.action()
            (running.phases.previousPhase as ButtonAvailability.Available).clicked.action()
        }

        // Time left is the 8-minute training minus the 6 minutes of progress: 8 − 6 = 2, shown as
        // 02:00.
        assertEquals("02:00", running.workoutInfo.workoutTimeLeft)
        assertEquals("42", running.workoutInfo.calories)
        assertNull(running.workoutInfo.remainingDistance)
        assertNull(running.workoutInfo.treadmillSettings)
        // 6 of the 8 minutes are behind: the walk and one minute of the run.
        assertEquals(0.75f, running.workoutProgress.progress)
        // Segment starts are fractions of the 8 minutes. The walk starts at 0 and the run at 5 / 8
        // = 0.625.
        assertArrayEquals(floatArrayOf(0f, 0.625f), running.workoutProgress.segments, 0f)
        // The finished walk shows its full 5:00, while the current run shows 3 − 1 = 2 minutes.
        assertEquals(listOf(PhaseProps("Walk", "5:00"), PhaseProps("Run", "2:00")), running.phases.items)
        // Index 1 is the run, the second of the two phases.
        assertEquals(1, running.phases.currentPhaseIndex)
        assertTrue(paused.controls is TreadmillControls.Paused)
        // The run is the last phase, so its next button finishes the workout.
        assertEquals(
            listOf(WorkoutAction.Pause(WorkoutPauseSource.AppButton), WorkoutAction.FinishClicked, WorkoutAction.PreviousExercise),
            sent.toList(),
        )
        // With no workout running, the mapper gives the Empty state.
        assertEquals(DistanceViewState.Empty, mapper(state(WorkoutState.Idle)))

        // The first commit's exit sheet: its title, and "Exit" closes it and ends the workout.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The sheet receives this state; the test expects it to become false once Exit is tapped.
        val visible = mutableStateOf(true)
        // ExitBottomSheet returns a lambda that takes the Column's scope, so it is invoked with
        // this inside the Column.
        activity.setContent { Column { ExitBottomSheet(running, rememberCoroutineScope(), visible)(this) } }
        shadowOf(Looper.getMainLooper()).idle()
        // The Compose root is taken as the first child of the first child under
        // android.R.id.content. The cast below throws if the views nest differently.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0)
        // Flattens the unmerged semantics tree depth first, with each node before its children.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val nodes = all((root as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString()
        assertTrue(nodes.any { text(it) == "Exit workout" })
        // The Exit text node may carry no click action itself, so the loop climbs parents until
        // one has it. parent!! throws if none up to the root does.
        var exit = nodes.first { text(it) == "Exit" }
        while (SemanticsActions.OnClick !in exit.config) exit = exit.parent!!
        exit.config[SemanticsActions.OnClick].action!!.invoke()
        // Idling the main looper lets the work the click launched finish before the dispatcher's
        // last action and visible are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Confirmed, sent.last())
        assertFalse(visible.value)
    }
}
