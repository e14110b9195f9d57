/*
 * Registers DravaLorSideEffects in a ReducerBuilder that has no inclusion conditions. It then runs
 * each registered side effect by hand over a single PlayerEvent.FinishClicked, giving every effect
 * the same state. The ticker never emits and TrainingEffects only records, so the only action
 * expected on the dispatcher is NavigationAction.ResetOrientation.
 */
package app.dravalor.sideeffects

import android.app.Application
import app.chat.factory.GlobalState
import app.logging4.InclusionConditions
import app.miberio.dsl.ReducerBuilder
import app.redux.ActionDispatcher
import app.timing.ElapsedTimeSource
import com.jalvivo.obvibex.reduxcore.navigation.NavigationAction
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DravaLorSideEffectsTest {

    @Test
    fun anActionOutsideALongVideoWorkoutResetsTheOrientation() = runBlocking {
        val dispatcher = ActionDispatcher()
        // An empty elapsed-time flow means no effect receives a tick, so any dispatched action
        // must come from the FinishClicked event.
        val ticker = object : ElapsedTimeSource { override fun observeElapsed() = emptyFlow<Long>() }
        val feature = DravaLorSideEffects(recorder(TrainingEffects::class.java, mutableListOf()), ticker, dispatcher)
        // A builder with an empty conditions list, which configure fills with the feature's
        // handlers.
        val builder = ReducerBuilder<GlobalState, ReduxAction>(
            object : InclusionConditions<GlobalState>() {
                override fun conditions(): List<(GlobalState) -> Boolean> = emptyList()
            },
            null, { false }, null,
        )
        feature.configure(builder)
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        val state = GlobalState()

        // As the store runs its conditional states: every side effect sees the action and the state.
        withTimeoutOrNull(500) {
            // Starting UNDISPATCHED subscribes the collector before any effect is launched, so an
            // action dispatched early is still recorded.
            launch(start = CoroutineStart.UNDISPATCHED) { dispatcher.actions.collect { dispatched += it } }
            builder.handlers.flatMap { it.actions() }.forEach { effect ->
                launch { effect(flowOf(PlayerEvent.FinishClicked), { state }, { state }).collect {} }
            }
        }

        // List equality means a repeated or extra action fails the test, not just a missing one.
        assertEquals(listOf(NavigationAction.ResetOrientation), dispatched.toList())
    }
}
