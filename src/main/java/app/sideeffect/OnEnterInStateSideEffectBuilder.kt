/*
 * Holds the settings for a side effect that runs a state handler on entering a matching state,
 * passing the monitor and error predicate to the base builder, and builds the matching factory
 * from them.
 */
package app.sideeffect

import app.logging4.EffectHandler
import app.logging4.ErrorPredicate
import app.logging4.StoreLogger
import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.miberio.dsl.CancelIfNotInStatePolicy
import kotlinx.coroutines.flow.Flow

class OnEnterInStateSideEffectBuilder<InputState : S, S : Any, A : Any>(
    val isInState: (S) -> Boolean,
    val handler: StateHandler<InputState>,
    monitor: StoreLogger?,
    errorClassifier: ErrorPredicate,
    val cancelIfNotInStatePolicy: CancelIfNotInStatePolicy,
    sideEffectName: String,
    val monitor3: EffectHandler<S, A>?,
) : BaseSideEffectBuilder<InputState, S, A>(monitor, errorClassifier) {

    override fun buildSideEffect(): (Flow<A>, () -> S, () -> S) -> Flow<A> {
        // The factory reads isInState, handler, policy and monitor3 from this builder.
        return OnActionSideEffectFactory(this)
    }
}
