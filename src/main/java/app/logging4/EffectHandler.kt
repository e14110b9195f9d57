package app.logging4

/**
 * Both callbacks suspend, so the caller waits for a handler to finish.
 */
interface EffectHandler<S, A> {
    
    suspend fun onStateChanged(state: S)
    
    /** Called after an action has been reduced into a new state */
    suspend fun onTransition(action: A, state: S)
}
