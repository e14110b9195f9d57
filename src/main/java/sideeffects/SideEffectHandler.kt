package sideeffects

import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * A store side effect written as an invoke operator; registered with onAction like any
 * ReduceHandler, whose reduce calls it.
 */
interface SideEffectHandler<A, S> : ReduceHandler<A, S, ReduxAction> {
    suspend operator fun invoke(action: A, state: S)

    override suspend fun reduce(action: A, state: S) = invoke(action, state)
}
