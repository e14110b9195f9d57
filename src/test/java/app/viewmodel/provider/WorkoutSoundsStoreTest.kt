package app.viewmodel.provider

import android.app.Application
import app.chat.factory.GlobalState
import app.dagger.factories.PlaybackState
import app.dagger.factories.PlayerState2
import app.dagger.factories.StepState
import app.dagger.factories.WorkoutProgress
import app.dagger.factories.WorkoutState
import app.redux.ActionDispatcher
import app.timing.ElapsedTimeSource
import com.jalvivo.obvibex.reduxcore.workout.PlaybackStatus
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkoutSoundsStoreTest {

    @Test
    fun anOngoingFitnessWorkoutDispatchesEachTickOfTheTicker() {
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { dispatcher.actions.collect { sent += it } }
        val ticker = object : ElapsedTimeSource {
            override fun observeElapsed() = flowOf(1000L, 2000L)
        }
        val ongoing = WorkoutState.Ongoing.FitnessOngoing(
            StepState.Exercise(0, 0, Duration.ZERO, Duration.ofSeconds(10)),
            PlaybackState.FitnessState(PlaybackStatus.Playing, PlayerState2.Ready, false, 0L),
            WorkoutProgress.FitnessProgress(Duration.ZERO, 0.0, Duration.ZERO),
        )

        runMiddleware(
            WorkoutSoundsStore(dispatcher, recorder(WorkoutEffects::class.java, mutableListOf()), ticker),
            GlobalState(activeWorkoutState = ongoing),
            PlayerAction.Pause,
        )
        scope.cancel()

        assertEquals(
            listOf(
                TrainingEnvironmentAction.FitnessWorkoutTick(1000L),
                TrainingEnvironmentAction.FitnessWorkoutTick(2000L),
            ),
            sent,
        )
    }
}
