/*
 * Suspending callback run with a state, used for on-enter side effects.
 */
package app.miberio.dsl

interface StateHandler<S> {
    suspend fun handle(state: S)
}
