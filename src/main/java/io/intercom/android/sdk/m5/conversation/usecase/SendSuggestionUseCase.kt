/*
 * Sends a reply suggestion by first appending a local pending part to the client state. That part
 * holds the suggestion text and is authored by the current user. If a conversation already exists,
 * the use case stops there. Otherwise it asks the repository to create a conversation from the
 * suggestion id. On success it stores that conversation and its id, and empties the pending
 * messages. Error responses leave the state, including the new pending part, as it is.
 */
package io.intercom.android.sdk.m5.conversation.usecase

import io.intercom.android.sdk.Injector
import io.intercom.android.sdk.blocks.BlockFactory
import io.intercom.android.sdk.blocks.logic.TextSplittingStrategy
import io.intercom.android.sdk.helpcenter.utils.networking.NetworkResponse
import io.intercom.android.sdk.identity.UserIdentity
import io.intercom.android.sdk.m5.conversation.data.ConversationRepository
import io.intercom.android.sdk.m5.conversation.states.ConversationClientState
import io.intercom.android.sdk.m5.conversation.states.ConversationUiState
import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.models.Participant
import io.intercom.android.sdk.ui.ReplySuggestion
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class SendSuggestionUseCase(
    private val conversationRepository: ConversationRepository,
    private val userIdentity: UserIdentity = Injector.get().userIdentity,
) {

    suspend operator fun invoke(
        clientStateFlow: MutableStateFlow<ConversationClientState>,
        suggestion: ReplySuggestion,
    ) {
        val blockFactory = BlockFactory(TextSplittingStrategy())
        clientStateFlow.update { state ->
            val pendingMessages: List<Part> = clientStateFlow.value.pendingMessages
            // The suggestion text is turned into blocks by a BlockFactory using
            // TextSplittingStrategy, and the resulting part is appended to the existing pending
            // list.
            val partId = Part.Builder().withBlocks(blockFactory.getBlocksForText(suggestion.text)).build()
            partId.apply {
                // The participant id is the current user's Intercom id, which marks the pending
                // part as sent by this user.
                participant = Participant.Builder()
                    .withId(userIdentity.getIntercomId())
                    .build()
            }
            state.copy(
                pendingMessages = pendingMessages + partId,
            )
        }

        // This check reads the state after the pending part was added. When a conversation already
        // exists, the suggestion is only recorded locally and no creation request is made.
        if (clientStateFlow.value.conversation != null) {
            return
        }

        val id: String = suggestion.id
        val response: NetworkResponse<Conversation.Builder> = conversationRepository.createConversationFromSuggestion(id)
        when (response) {
            is NetworkResponse.ClientError,
            is NetworkResponse.NetworkError,
            is NetworkResponse.ServerError,
            -> ConversationUiState.Error
            is NetworkResponse.Success -> {
                val conversation = response.body.build()
                // conversationId is set here so that RefreshConversationUseCase can fetch this
                // conversation later. The pending list is emptied because the created conversation
                // now stands in its place.
                clientStateFlow.update { state ->
                    state.copy(
                        conversation = conversation,
                        pendingMessages = listOf(),
                        conversationId = conversation.id,
                    )
                }
            }
        }
    }
}
