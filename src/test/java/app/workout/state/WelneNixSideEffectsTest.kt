/*
 * Runs WelneNixSideEffects over a recording WorkoutEffectHandler with Viewed then Cancelled
 * dispatched, and checks that the abort dialog's two steps reach handleNextExercise and
 * handleFinish, each called with the same four state slices of one GlobalState.
 */
package app.workout.state

import android.app.Application
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import app.timing.ElapsedTimeSource
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelneNixSideEffectsTest {

    @Test
    fun theAbortDialogStepsReachTheirHandlers() {
        val calls = mutableListOf<String>()
        // A ticker whose elapsed-time flow is empty, so no timed ticks feed the side effects
        // during the run.
        val ticker = object : ElapsedTimeSource { override fun observeElapsed() = emptyFlow<Long>() }
        val state = GlobalState()

        runMiddleware(
            WelneNixSideEffects(recorder(WorkoutEffectHandler::class.java, calls), ticker, ActionDispatcher()),
            state,
            Viewed,
            Cancelled,
        )

        // The keyed locale and lifecycle handlers also run for the first state.
        val args = "[${state.activeWorkoutState}, ${state.trainingsState}, " +
            "${state.norteTixState.versionedContentState}, ${state.challengesState}]"
        // Other recorded calls are filtered out and a set is compared, so the check holds whatever
        // their order and however often each is repeated.
        assertEquals(
            setOf("handleNextExercise $args", "handleFinish $args"),
            calls.filter { it.startsWith("handleNextExercise") || it.startsWith("handleFinish") }.toSet(),
        )
    }
}
