package app.collections

import app.miberio.dsl.StateHandler

/**
 * A host whose entry into a store state the scale screen's state mapper (its kind 0) registers on
 * the state's builder. Written from its callers alone: the host is handed the state on entry.
 */
interface StateMachineHost {
    suspend fun onEnterState(state: Any?)
}

/** The on-enter handler kind 0 registers: hands the entered state to its host. */
class EnterStateAction(val host: StateMachineHost) : StateHandler<Any?> {
    override suspend fun handle(state: Any?) = host.onEnterState(state)
}
