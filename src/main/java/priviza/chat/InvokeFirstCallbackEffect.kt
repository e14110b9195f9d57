/*
 * Suspend effect that runs the state's info-support navigation action and ignores the scope it
 * receives.
 */
package priviza.chat

import kotlinx.coroutines.CoroutineScope

internal class InvokeFirstCallbackEffect(
    private val state: ChatScreenState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.navigateToInfoSupport.action()
    }
}
