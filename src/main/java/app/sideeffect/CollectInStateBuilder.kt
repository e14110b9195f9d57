/*
 * Runs handler on each value of flow for as long as the store's state satisfies isInState. The
 * store's actions are turned into in-state changes by CollectInStateFunction. StateChangeHandler
 * maps each change to collection of flow, or to nothing. Every value re-checks the current state
 * before onEnter and handler run.
 */
package app.sideeffect

import app.logging4.EffectHandler
import app.logging4.ErrorPredicate
import app.logging4.StoreLogger
import app.miberio.dsl.EffectRunner
import com.jalvivo.obvibex.miberio.dsl.CancelIfNotInStatePolicy
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import state.flow.flatMapWithExecutionPolicy

class CollectInStateBuilder<T, GS : S, S : Any, A : Any>(
    val isInState: (S) -> Boolean,
    val flow: Flow<T>,
    val cancelIfNotInStatePolicy: CancelIfNotInStatePolicy,
    val executionPolicy: ExecutionPolicy,
    val handler: EffectRunner<T, GS, S>,
    sideEffectName: String,
    val onEnter: EffectHandler<S, A>?,
    monitor: StoreLogger?,
    errorClassifier: ErrorPredicate
) : BaseSideEffectBuilder<GS, S, A>(monitor, errorClassifier) {
    /**
     * CollectInStateFunction reads isInState, cancelIfNotInStatePolicy and stateChangeHandler from
     * this builder.
     */
    override fun buildSideEffect(): (Flow<A>, () -> S, () -> S) -> Flow<A> = CollectInStateFunction(this)

    fun stateChangeHandler(getCurrentState: () -> S) =
        StateChangeHandler(getCurrentState)

    inner class StateChangeHandler(private val getCurrentState: () -> S) {
        // Leaving the state yields an empty flow, and cancelIfNotInStatePolicy decides whether an
        // earlier collection keeps running.
        suspend operator fun invoke(inState: Boolean): Flow<A> = when {
            inState -> flow.flatMapWithExecutionPolicy(
                executionPolicy = executionPolicy,
                transform = ActionFlowCollector(getCurrentState)::invoke
            )

            else -> emptyFlow()
        }

        private inner class ActionFlowCollector(private val getCurrentState: () -> S) {
            /**
             * The returned flow never emits actions; the handler runs only when executionPolicy
             * collects it.
             */
            operator fun invoke(action: T): Flow<A> =
                kotlinx.coroutines.flow.flow { SideEffectRunner(getCurrentState).run(action) }

            private inner class SideEffectRunner(private val getCurrentState: () -> S) {
                suspend fun run(input: T) {
                    // The state is read when the value is processed, not when collection started,
                    // so a state left in between makes the value be skipped.
                    val currentState = getCurrentState()
                    if (!isInState(currentState)) return

                    try {
                        // onEnter is called before every handler run, not once per entry into the
                        // state.
                        onEnter?.let {
                            it.onStateChanged(currentState)
                        }
                        @Suppress("UNCHECKED_CAST")
                        handler.run(input, currentState as GS)
                    } catch (e: ClassCastException) {
                        // A state the handler cannot take is skipped without error
                    } catch (e: Throwable) {
                        // Errors are always logged when a monitor exists. They are rethrown only
                        // when errorClassifier.shouldHandle is true, and otherwise swallowed so
                        // later values still run.
                        monitor?.logError(e)

                        if (errorClassifier.shouldHandle(e)) throw e
                    }
                }
            }
        }
    }
}
