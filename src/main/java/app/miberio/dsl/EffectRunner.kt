/*
 * Holds one EffectHandler and passes each run call's input and state straight to it.
 */
package app.miberio.dsl

class EffectRunner<T, InputState, S>(
    private val handler: EffectHandler<T, InputState>
) {
    suspend fun run(input: T, state: InputState) {
        handler.handle(input, state)
    }
}
