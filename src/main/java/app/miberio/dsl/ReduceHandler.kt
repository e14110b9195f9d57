package app.miberio.dsl

/**
 * Handles an action (the InputState value) with the current state; it may suspend, and sends any
 * follow-up actions itself.
 */
interface ReduceHandler<InputState, S, A> {
    suspend fun reduce(
        action: InputState,
        state: S,
    )
}
