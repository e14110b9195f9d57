/*
 * Runs a reducer loop over a flow of actions. It emits the initial state, then merges upstream
 * actions with the actions produced by each side effect, reduces each one into a new state and
 * emits that downstream. State lives in two shared references that side effects read through
 * getter functions, so they see the values as they stand when called. Every reduced action, from
 * either source, is fed back to every side effect through that side effect's own channel.
 */
package app.logging4

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

internal class MibeRioCollector(
    private val initialState: Any?,
    private val sideEffects: ArrayList<(Flow<Any?>, () -> Any?, () -> Any?) -> Flow<Any?>>,
    private val upstreamActions: Flow<Any?>,
    private val logger: StoreLogger?,
    private val reducer: (Any?, Any?) -> Any?,
    private val effectHandler: EffectHandler<Any?, Any?>?
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Both references start at the initial state, so a side effect reading either getter
        // before any action sees the same value.
        val currentState = Ref.ObjectRef<Any?>()
        currentState.element = initialState
        val previousState = Ref.ObjectRef<Any?>()
        previousState.element = currentState.element
        val previousStateGetter = CurrentValueGetter(previousState)
        val currentStateGetter = InitialValueGetter(currentState)
        collector.emit(currentState.element)

        // One loopback channel per side effect, fed with every reduced action
        val loopbacks = sideEffects.map { Channel<Any?>(Channel.BUFFERED) }
        val sideEffectActions = sideEffects.mapIndexed { index, sideEffect ->
            sideEffect(loopbacks[index].consumeAsFlow(), previousStateGetter, currentStateGetter)
        }
        val upstreamLogger = UpstreamActionsCollector(logger)
        (sideEffectActions + upstreamActions.onEach { upstreamLogger(it) })
            .merge()
            .collect(ActionEmitter(previousState, currentState, reducer, logger, collector, effectHandler, ArrayList(loopbacks)))
    }

    internal class ActionEmitter(
        private val previousState: Ref.ObjectRef<Any?>,
        private val currentState: Ref.ObjectRef<Any?>,
        private val reducer: (Any?, Any?) -> Any?,
        private val logger: StoreLogger?,
        private val downstream: FlowCollector<Any?>,
        private val effectHandler: EffectHandler<Any?, Any?>?,
        private val loopbacks: ArrayList<Channel<Any?>>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Previous state is saved before reducing. For example, state 0 with an action adding
            // 5 leaves previous 0 and current 5, and 5 is emitted.
            previousState.element = currentState.element
            val newState = reducer(currentState.element, value)
            logger?.logMessage(ReducingMessage(value))
            currentState.element = newState
            downstream.emit(newState)
            effectHandler?.onTransition(value, newState)
            // Each send happens after the downstream emit and the effect handler, so a side effect
            // receives an action only once the resulting state is current.
            for (channel in loopbacks) {
                channel.send(value)
            }
        }
    }
    
    internal class UpstreamActionsCollector(private val logger: StoreLogger?) {
        suspend operator fun invoke(action: Any?) {
            logger?.logMessage(UpstreamActionMessage(action))
        }
    }
}
