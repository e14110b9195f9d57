package app.miberio.dsl

import kotlinx.coroutines.flow.Flow

/**
 * One side effect of a store: given the actions the store has reduced and two readers of its state,
 * it returns the actions it dispatches back into the store.
 */
typealias SideEffect<S, A> = (Flow<A>, () -> S, () -> S) -> Flow<A>
