/*
 * Computes an identity from the current state at start and after every action, drops repeats, and
 * pairs each new identity with the previous one. For each change, the enter handler and
 * conditional handler run while the state passes isInState. flatMapLatest cancels a running
 * handler when a newer identity arrives. The inner flow emits no actions.
 */
package app.sideeffect

import app.logging4.EffectHandler
import app.logging4.ErrorPredicate
import app.logging4.MessageFormatter
import app.logging4.StoreLogger
import app.miberio.dsl.ConditionalEffectHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan

class IdentitySideEffectBuilder<InputState : S, S, A, T>(
    val isInState: (S) -> Boolean,
    val identity: (S) -> T,
    val key: String,
    val logger: StoreLogger?,
    val handler: ConditionalEffectHandler<T, S>,
    val enterHandler: EffectHandler<S, A>?,
    errorClassifier: ErrorPredicate,
) : BaseSideEffectBuilder<InputState, S, A>(logger, errorClassifier) {
    /**
     * Opt-in is for flatMapLatest. The second state getter is ignored; identities and checks
     * always use getCurrentState.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun buildSideEffect(): (Flow<A>, () -> S, () -> S) -> Flow<A> = { actions, _, getCurrentState ->
        merge(
            flowOf(Unit).map { identity(getCurrentState()) },
            actions.map { identity(getCurrentState()) },
        )
            .distinctUntilChanged()
            // Pairs each identity with the one before it: (old, new).
            .scan(null as Pair<T?, T>?) { previous, current -> Pair(previous?.second, current) }
            .filterNotNull()
            .flatMapLatest { (oldValue, newValue) ->
                flow<A> {
                    // State is read again, since it may have moved on. For identities a then b the
                    // scan yields null, (null, a), (a, b); only the seed is dropped, so oldValue
                    // starts null.
                    val currentState = getCurrentState()
                    if (isInState(currentState)) {
                        try {
                            enterHandler?.onStateChanged(currentState)
                            // Runs after the enter handler and gets a fresh state read, not
                            // currentState.
                            handler.handle(newValue, getCurrentState())
                            logger?.logMessage {
                                "Identity changed for key: $key, new value: ${
                                    MessageFormatter.toSafeString(
                                        newValue
                                    )
                                }, old value: ${MessageFormatter.toSafeString(oldValue)}"
                            }
                        } catch (e: ClassCastException) {
                            // A state of another type is ignored.
                        } catch (e: Throwable) {
                            monitor?.logError(e)
                            // Rethrowing ends the collected flow; unaccepted errors are only
                            // logged, and later changes still run.
                            if (errorClassifier.shouldHandle(e)) throw e
                        }
                    }
                }
            }
    }
}
