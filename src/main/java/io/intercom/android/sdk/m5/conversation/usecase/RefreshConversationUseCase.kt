/*
 * Reloads the conversation whose id is held in the client state and, if the fetch succeeds, writes
 * the fresh conversation into the shared state flow and clears the failure flag. It also drops any
 * pending local parts that the server now holds. Client, network and server errors leave the state
 * unchanged.
 */
package io.intercom.android.sdk.m5.conversation.usecase

import io.intercom.android.sdk.helpcenter.utils.networking.NetworkResponse
import io.intercom.android.sdk.m5.conversation.data.ConversationRepository
import io.intercom.android.sdk.m5.conversation.states.ConversationClientState
import io.intercom.android.sdk.models.Conversation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class RefreshConversationUseCase(
    private val conversationRepository: ConversationRepository,
) {

    suspend operator fun invoke(clientStateFlow: MutableStateFlow<ConversationClientState>) {
        val state = clientStateFlow.value
        val conversationId = state.conversationId
        // Without an id there is nothing to fetch, so the call returns before any repository
        // request is made.
        if (conversationId == null) {
            return
        }

        val response: NetworkResponse<Conversation.Builder> = conversationRepository.getConversation(conversationId)
        when (response) {
            is NetworkResponse.ClientError,
            is NetworkResponse.NetworkError,
            is NetworkResponse.ServerError,
            -> {
                // no-op
            }

            is NetworkResponse.Success -> {
                val conversation = response.body.build()
                // The update lambda runs against the latest state value, so pending messages added
                // while the request was in flight are kept unless the server has them. A pending
                // part is dropped when any server part shares its uuid or its id. For example, if
                // parts A and B are pending and only A's uuid comes back, just B remains.
                clientStateFlow.update { current ->
                    // Drop pending messages that the server already has
                    val list = current.pendingMessages.filter { localPart ->
                        conversation.parts.none { part -> part.uuid == localPart.uuid || part.id == localPart.id }
                    }
                    current.copy(
                        pendingMessages = list,
                        conversation = conversation,
                        hasFailure = false,
                    )
                }
            }

        }
    }
}
