/*
 * Dispatches a SendPair action that combines the string fixed at construction with each
 * stop-generation event's message id.
 */
package priviza.chat

import com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction.Actions

class SendPairAction(
    private val mapper: ChatViewStateDependencies,
    private val value: String,
) : suspend (StopGenerationEventData) -> Unit {
    override suspend fun invoke(pair: StopGenerationEventData) {
        mapper.actionDispatcher.dispatch(Actions.SendPair(value, pair.messageId))
    }
}
