/*
 * A suspend effect, invoked with a coroutine scope, that sends the view state's screenViewed event
 * through AiSummaryEventSender.
 */
package challenge.preview

import events.AiSummaryEventSender
import kotlinx.coroutines.CoroutineScope

internal class PreviewFlowCollector(
    private val state: ChallengePreviewViewState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AiSummaryEventSender.send(state.screenViewed)
    }
}
