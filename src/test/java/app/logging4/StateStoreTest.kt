/*
 * Exercises StateStore with a small power-switch model: while Off it builds up a number from
 * digits, and while On it counts pongs. Each test builds an anonymous StateStore on a shared
 * ActionDispatcher and a Default-dispatcher scope, starts it, dispatches actions, and waits on the
 * state flow for the expected value, because reduction happens on other threads. Side effects are
 * added through the spec DSL. The optional logger and events processor are recorders that expose
 * what the store reported. tearDown cancels the scope after each test, which stops the store's
 * coroutines.
 */
package app.logging4

import app.miberio.dsl.ReduceHandler
import app.miberio.dsl.ReducerBuilder
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import redux.ReduxAction

/** The store core: dispatched actions reduced in order, side effects gated by state, errors and debug logging. */
class StateStoreTest {

    /**
     * The reducer never handles Ping; it exists only to trigger the side effects registered in the
     * tests.
     */
    private sealed interface TestAction : ReduxAction {
        data class Add(val digit: Int) : TestAction
        data object TurnOn : TestAction
        data object Ping : TestAction
        data object Pong : TestAction
    }

    private sealed interface Power {
        data class Off(val digits: Int = 0) : Power
        data class On(val pongs: Int = 0) : Power
    }

    /**
     * A pure reducer. Add appends a digit only while Off, for example Off(12) with Add(3) gives
     * Off(123). TurnOn from any state gives On(0). Pong counts only while On. Any other pair
     * returns the state unchanged.
     */
    private val reducer: (Power, ReduxAction) -> Power = { state, action ->
        when {
            action is TestAction.Add && state is Power.Off -> state.copy(digits = state.digits * 10 + action.digit)
            action == TestAction.TurnOn -> Power.On()
            action == TestAction.Pong && state is Power.On -> state.copy(pongs = state.pongs + 1)
            else -> state
        }
    }

    /**
     * Uses CopyOnWriteArrayList because the store logs from its own coroutines while the test
     * thread reads the lists. Each message lambda is evaluated as soon as it arrives.
     */
    private class RecordingLogger : StoreLogger {
        val messages = CopyOnWriteArrayList<String>()
        val errors = CopyOnWriteArrayList<Throwable>()
        override fun logMessage(message: () -> String) { messages.add(message()) }
        override fun logError(throwable: Throwable) { errors.add(throwable) }
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the rest of the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val dispatcher = ActionDispatcher()

    @After
    fun tearDown() = scope.cancel()

    /**
     * Builds a store that starts at Off(0) with an empty list of side-effect conditions.
     * nonRelease feeds forceDebugClassifier: with it true the tests expect action logging, and
     * with it false they expect none. block supplies the side effects through spec.
     */
    private fun store(
        nonRelease: Boolean = false,
        logger: StoreLogger? = null,
        eventsProcessor: EffectHandler<Power, ReduxAction>? = null,
        block: ReducerBuilder<Power, ReduxAction>.() -> Unit = {},
    ): StateStore<Power, ReduxAction> {
        val store = object : StateStore<Power, ReduxAction>(
            initialState = Power.Off(),
            actionDispatcher = dispatcher,
            reducer = reducer,
            scope = scope,
            conditionalSideEffectConstraints = object : InclusionConditions<Power>() {
                override fun conditions(): List<(Power) -> Boolean> = emptyList()
            },
            forceDebugClassifier = { nonRelease },
            errorClassifier = { false },
            logger = logger,
            eventsProcessor = eventsProcessor,
        ) {}
        // spec runs right after construction, so the side effects are registered before started()
        // runs the store.
        store.spec(block)
        return store
    }

    /**
     * Waits for the store's own subscription to the dispatcher, so an action dispatched right
     * after this returns is not emitted before the store listens.
     */
    private suspend fun started(store: StateStore<Power, ReduxAction>): StateStore<Power, ReduxAction> {
        store.state // first access starts the store eagerly
        dispatcher.actions.subscriptionCount.first { it > 0 }
        return store
    }

    /**
     * Waits up to five seconds for the state flow to hold the expected value. On timeout,
     * withTimeout throws and the test fails.
     */
    private suspend fun StateStore<Power, ReduxAction>.awaitState(expected: Power) =
        withTimeout(5_000) { state.first { it == expected } }

    @Test
    fun dispatchedActionsAreReducedInOrderAndTheLatestStateIsReplayed() = runBlocking {
        val store = started(store())

        // Uses three dispatch entry points. Only the order 1, 2, 3 gives Off(123), so the result
        // shows that all three arrived and were reduced in dispatch order.
        dispatcher.dispatch(TestAction.Add(1))
        dispatcher(TestAction.Add(2))
        dispatcher.dispatchAsync(TestAction.Add(3))

        store.awaitState(Power.Off(123))
        // A new collector gets Off(123) at once, which shows that the flow replays the latest
        // state.
        assertEquals(Power.Off(123), store.state.first())
    }

    @Test
    fun onActionSideEffectRunsOnlyInItsStateAndItsFollowUpActionIsReduced() = runBlocking {
        val handled = CopyOnWriteArrayList<Power.On>()
        val store = started(store {
            inState<Power.On> {
                onAction<TestAction.Ping>(ExecutionPolicy.ORDERED, object : ReduceHandler<TestAction.Ping, Power.On, ReduxAction> {
                    override suspend fun reduce(action: TestAction.Ping, state: Power.On) {
                        handled.add(state)
                        this@StateStoreTest.dispatcher.dispatch(TestAction.Pong)
                    }
                })
            }
        })

        // Ping while Off must not run the inState<Power.On> handler. The 300 ms delay gives a
        // wrongly run handler time to show up.
        dispatcher.dispatch(TestAction.Ping)
        delay(300)
        assertTrue("handler ran outside its state: $handled", handled.isEmpty())

        dispatcher.dispatch(TestAction.TurnOn)
        store.awaitState(Power.On())
        // Now On: the handler should see On(0), and the Pong it dispatches should be reduced to
        // On(pongs = 1).
        dispatcher.dispatch(TestAction.Ping)
        store.awaitState(Power.On(pongs = 1))
        assertEquals(listOf(Power.On()), handled)
    }

    @Test
    fun aFailingSideEffectIsLoggedAndTheStoreKeepsReducing() = runBlocking {
        val logger = RecordingLogger()
        val failure = IllegalStateException("side effect failed")
        val store = started(store(logger = logger) {
            inState<Power> {
                onAction<TestAction.Ping>(ExecutionPolicy.ORDERED, object : ReduceHandler<TestAction.Ping, Power, ReduxAction> {
                    override suspend fun reduce(action: TestAction.Ping, state: Power) = throw failure
                })
            }
        })

        dispatcher.dispatch(TestAction.Ping)
        // Waits until the failure is logged, so the Add below tests the store after the handler
        // threw and not before.
        withTimeout(5_000) { while (logger.errors.isEmpty()) delay(10) }
        dispatcher.dispatch(TestAction.Add(7))

        // Reaching Off(7) shows the store keeps reducing after a side effect failed.
        store.awaitState(Power.Off(7))
        assertEquals(listOf<Throwable>(failure), logger.errors)
        // A release build logs no action traffic.
        assertEquals(emptyList<String>(), logger.messages)
    }

    @Test
    fun aNonReleaseBuildLogsEachActionOnArrivalAndWhenReduced() = runBlocking {
        val logger = RecordingLogger()
        val store = started(store(nonRelease = true, logger = logger))

        dispatcher.dispatch(TestAction.Add(4))
        store.awaitState(Power.Off(4))

        // Exactly two messages for one action: the first on arrival and the second when it is
        // reduced.
        assertEquals(2, logger.messages.size)
        assertTrue(logger.messages[0], logger.messages[0].startsWith("Upstream action"))
        assertTrue(logger.messages[1], logger.messages[1].startsWith("Reducing with"))
    }

    @Test
    fun theEventsProcessorHearsEachReducedActionWithTheStateItProduced() = runBlocking {
        val transitions = CopyOnWriteArrayList<Pair<ReduxAction, Power>>()
        val store = started(store(eventsProcessor = object : EffectHandler<Power, ReduxAction> {
            override suspend fun onStateChanged(state: Power) = Unit
            override suspend fun onTransition(action: ReduxAction, state: Power) { transitions.add(action to state) }
        }))

        dispatcher.dispatch(TestAction.Add(5))
        dispatcher.dispatch(TestAction.TurnOn)
        store.awaitState(Power.On())

        // The state can reach On() before the processor has recorded the second transition, so the
        // transitions list is awaited on its own.
        withTimeout(5_000) { while (transitions.size < 2) delay(10) }
        // Each action is paired with the state it produced: Add(5) with Off(5), and TurnOn with
        // On().
        assertEquals(listOf(TestAction.Add(5) to Power.Off(5), TestAction.TurnOn to Power.On()), transitions)
    }
}
