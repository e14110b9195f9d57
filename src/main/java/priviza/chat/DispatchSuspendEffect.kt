/*
 * Suspend effect that runs the state's clear-chat-menu action and ignores the scope it receives.
 */
package priviza.chat

import kotlinx.coroutines.CoroutineScope

internal class DispatchSuspendEffect(
    private val state: ChatScreenState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.clearChatMenuClick.action()
    }
}
