/*
 * Dispatches TelneToAction.OpenChatScreen for the title given at call time, passing that title as
 * channelId. Back navigation is off and attachments are governed by isEnabled.
 */
package app.chat.ui3

import app.chat.effects.StreamChatState
import app.chat.effects.hasSingleChat
import app.effects.TelneToAction
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource

class MapViewStateStep4(
    private val mapper: ChatListViewStateMapper,
    private val source: TelneToCoachChatSource,
    private val chatState: StreamChatState,
    private val isEnabled: Boolean
) : suspend (String) -> Unit {
    override suspend fun invoke(
        chatTitle: String
    ) {
        // Unlike MapViewStateStep3, the menu flag here depends only on hasSingleChat with no
        // feature check, so chatState must be Loaded on every call or the cast throws
        // ClassCastException.
        val showChatInfoButton = (chatState as StreamChatState.Loaded).hasSingleChat
        mapper.actionDispatcher.dispatch(
            TelneToAction.OpenChatScreen(
                source = source,
                channelId = chatTitle,
                shouldShowMenu = showChatInfoButton,
                isBackNavigation = false,
                shouldOpenAttachments = isEnabled
            )
        )
    }
}
