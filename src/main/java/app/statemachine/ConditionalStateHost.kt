package app.statemachine

import app.miberio.dsl.ConditionalEffectHandler
import javax.inject.Provider

/**
 * A host whose entry the scale screen's state mapper (its kind 2) registers together with the
 * current value of its [stateSource]. Written from its callers alone: the host is handed that value
 * and the entered state.
 */
interface ConditionalStateHost {
    val stateSource: Provider<out Any?>

    suspend fun onEnterState(value: Any?, state: Any?)
}

/** The handler kind 2 registers: hands the value read at registration and the state to its host. */
class ConditionalEnterAction(val host: ConditionalStateHost) : ConditionalEffectHandler<Any?, Any?> {
    override suspend fun handle(value: Any?, state: Any?) = host.onEnterState(value, state)
}
