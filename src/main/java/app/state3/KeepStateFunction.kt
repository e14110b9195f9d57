package app.state3

/**
 * Will always keep 'old state'
 */
internal class KeepStateFunction<STATE, EVENT> : Function2<STATE, EVENT, STATE> {
    /**
     * Ignores the event and returns the same state instance unchanged.
     */
    override fun invoke(oldState: STATE, event: EVENT): STATE = oldState
}
