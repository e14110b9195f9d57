package challenge.preview

import app.actions.AiSummaryEventSender
import kotlinx.coroutines.CoroutineScope

internal class PreviewFlowCollector(
    private val state: ChallengePreviewViewState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Sends the state's screen-viewed event through the shared event sender.
        AiSummaryEventSender.collect(state.screenViewed.action())
    }
}
