/*
 * Runs the Error state's retry action, and returns without acting for any other state.
 */
package priviza.chat

private class RetryEffect(
    private val state: ChatScreenState,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val errorState = (state as? ChatScreenState.Error) ?: return
        errorState.retryReadings.action()
    }
}
