/*
 * Suspending callback with a value and a state; as a fun interface it accepts lambdas.
 */
package app.miberio.dsl

fun interface EffectHandler<T, S> {
    suspend fun handle(prev: T, current: S)
}
