/*
 * Suspending callback that gets a selected value, which may be null, plus the state.
 */
package app.miberio.dsl

interface ConditionalEffectHandler<T, S> {
    suspend fun handle(value: T?, state: S)
}
