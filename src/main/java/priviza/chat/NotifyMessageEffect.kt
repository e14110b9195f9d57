/*
 * Wraps the stored text in RetryGenerationEventData and passes it to the Loaded state's retry
 * action, which is skipped when the state is null.
 */
package priviza.chat

import kotlinx.coroutines.CoroutineScope

internal class NotifyMessageEffect(
    private val state: ChatScreenState.Loaded?,
    private val text: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state?.retryGenerationClick?.action?.invoke(RetryGenerationEventData(text))
    }
}
