/*
 * Converts the global app state into this screen's view state and can be called as a plain
 * function. The business properties must be loaded first. After that, the chat state decides
 * between Loaded, Error and Loading. One back action, built from the mapper's dispatchBackAction,
 * is attached to every state.
 */
package app.companion.ui

import actions.ActionFlow
import app.chat.factory.GlobalState
import profilesync.BusinessPropertiesState
import app.chat.effects.StreamChatState
import com.jalvivo.obvibex.domainchatmodel.models.StreamChatType

internal class ViewStateMapper(
    private val viewModel: FensaRiaViewStateMapper
) : (GlobalState) -> FensaRiaViewState {

    override operator fun invoke(state: GlobalState): FensaRiaViewState {
        val chatState = state.chatState
        val b2bPropertiesState = state.userState.b2BPropertiesState

        // This one ActionFlow instance serves as backClicked in every returned state.
        val actions = ActionFlow(null, viewModel::dispatchBackAction)

        // This gate comes first, so a loaded chat still shows Loading until the business
        // properties are loaded.
        return if (b2bPropertiesState !is BusinessPropertiesState.Loaded) {
            FensaRiaViewState.Loading(actions)
        } else {
            when (chatState) {
                is StreamChatState.Loaded -> {
                    // Throws IllegalArgumentException if a Loaded chat state has no chat info.
                    val streamChatInfo = requireNotNull(chatState.streamChatInfo)

                    // first throws NoSuchElementException when no chat has the BUSINESS type.
                    val fensaRiaId = streamChatInfo
                        .chatInfo
                        .chats
                        .first { it.type == StreamChatType.BUSINESS }

                    FensaRiaViewState.Loaded(
                        channelId = viewModel.chatCacheKey.build(
                            chatType = streamChatInfo.chatType,
                            chatId = fensaRiaId.chatId
                        ),
                        channelName = b2bPropertiesState.businessProperties.companyName,
                        backClicked = actions
                    )
                }

                is StreamChatState.Error -> {
                    // Error adds a reload action that calls reloadData, alongside the shared back
                    // action.
                    FensaRiaViewState.Error(
                        errorType = viewModel.errorTypeMapper.map(chatState.error),
                        backClicked = actions,
                        reloadDataClicked = ActionFlow(null, viewModel::reloadData)
                    )
                }

                else -> {
                    // Any other chat state, such as one still in progress, maps to Loading.
                    FensaRiaViewState.Loading(actions)
                }
            }
        }
    }
}
