/*
 * Empties the draft by passing an empty string to onDraftChanged. Any non-Loaded state makes the
 * cast throw.
 */
package priviza.chat

import kotlinx.coroutines.CoroutineScope

private class ClearInputEffect(
    private val state: ChatScreenState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (state as ChatScreenState.Loaded).onDraftChanged.action("")
    }
}
