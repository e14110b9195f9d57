package app.miberio.dsl

/**
 * Combines the current state with an InputState value, returning an A.
 */
interface ReduceHandler<InputState, S, A> {
    suspend fun reduce(
        state: S,
        action: InputState,
    ): A
}
