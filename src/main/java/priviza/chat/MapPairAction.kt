/*
 * Dispatches a MapPair action that pairs the string fixed at construction with each event's retry
 * message id.
 */
package priviza.chat

import com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction.Actions

class MapPairAction(
    private val mapper: ChatViewStateDependencies,
    private val value: String,
) : suspend (RetryGenerationEventData) -> Unit {
    override suspend fun invoke(pair: RetryGenerationEventData) {
        mapper.actionDispatcher.dispatch(Actions.MapPair(value, pair.retryMessageId))
    }
}
