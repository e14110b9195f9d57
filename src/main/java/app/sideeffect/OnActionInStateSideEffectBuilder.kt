package app.sideeffect

import app.logging4.ErrorPredicate
import app.logging4.StoreLogger
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import state.flow.flatMapWithExecutionPolicy
import kotlin.reflect.KClass

/**
 * Side effect that runs [handler] for actions of [actionClass] while the state matches [isInState].
 */
class OnActionInStateSideEffectBuilder<InputState : S, S : Any, A : Any>(
    val isInState: (S) -> Boolean,
    val actionClass: KClass<out A>,
    val executionPolicy: ExecutionPolicy,
    handler: ReduceHandler<out Any, S, A>,
    scope: StoreLogger?,
    errorClassifier: ErrorPredicate,
) : BaseSideEffectBuilder<InputState, S, A>(scope, errorClassifier) {

    /** Only actions of [actionClass] reach the handler, so it is called as one of [A]. */
    @Suppress("UNCHECKED_CAST")
    val handler: ReduceHandler<A, S, A> = handler as ReduceHandler<A, S, A>

    /**
     * The returned factory captures this builder, so it reads isInState, handler and the error
     * settings from it.
     */
    override fun buildSideEffect(): (Flow<A>, () -> S, () -> S) -> Flow<A> {
        return IdentitySideEffectFactory(this)
    }

    /**
     * Runs the handler for every action of [actionClass] among [actions], under
     * [executionPolicy].
     */
    fun handle(actions: Flow<A>, getState: () -> S): Flow<A> =
        OnActionMappedFlow(actions).flatMapWithExecutionPolicy(
            executionPolicy = executionPolicy,
            transform = OnActionSideEffectLambda(getState)::invoke,
        )

    inner class OnActionMappedFlow(private val upstream: Flow<Any?>) : Flow<A> {
        override suspend fun collect(collector: FlowCollector<A>) {
            upstream.collect { value ->
                // keep only actions of actionClass
                val narrowed = value.takeIf { actionClass.isInstance(it) } as? A
                // The cast is unchecked, so isInstance is the real filter; nulls are also dropped.
                if (narrowed != null) collector.emit(narrowed)
            }
        }
    }

    inner class OnActionSideEffectLambda(private val getState: () -> S) {
        operator fun invoke(value: A): Flow<A> = flow<A> {
            // State is read when the returned flow is collected, not when invoke is called.
            val state = getState()
            // Outside the state the flow completes without emitting.
            if (!isInState(state)) return@flow
            try {
                @Suppress("UNCHECKED_CAST")
                (handler as ReduceHandler<A, S, A>).reduce(value, state)
            } catch (e: ClassCastException) {
                // neither reported nor rethrown
            } catch (e: Throwable) {
                // Every other error is logged first; only errors the classifier accepts are
                // rethrown, and the rest end the flow empty.
                monitor?.logError(e)
                if (errorClassifier.shouldHandle(e)) throw e
            }
        }
    }
}
