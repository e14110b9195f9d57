/*
 * Models the chat screen as one of four states (Initial, Loading, Error and Loaded), each carrying
 * the same four suspend callbacks for chat opened, screen viewed, chat closed and back clicked, so
 * the UI can fire those events whatever state it holds. Error adds its ErrorType and a reload
 * callback. Loaded adds the chat id, display flags and callbacks for sending messages and showing
 * the coach profile. Handlers such as ChannelProfileClickHandler cast to a subtype and ignore
 * events the current state does not support.
 */
package telneto.chat

import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.domainchatmodel.models.ChatActiveStatus
import com.jalvivo.obvibex.reduxcore.telneto.analyticsParams.StreamChatConnectionStatus
import com.jalvivo.obvibex.reduxcore.telneto.source.CoachChatProfileSource
import actions.ActionFlow
import io.getstream.chat.android.models.Channel

/**
 * Sealed, so a when over the state must cover all four subtypes, and the four abstract callbacks
 * are what every state shares.
 */
sealed class ChatViewState {
    abstract val onChatOpened: ActionFlow<suspend () -> Unit>
    abstract val onScreenViewed: ActionFlow<suspend (StreamChatConnectionStatus) -> Unit>
    abstract val onChatClosed: ActionFlow<suspend () -> Unit>
    abstract val backClicked: ActionFlow<suspend () -> Unit>

    data class Initial(
        override val onChatOpened: ActionFlow<suspend () -> Unit>,
        override val onScreenViewed: ActionFlow<suspend (StreamChatConnectionStatus) -> Unit>,
        override val onChatClosed: ActionFlow<suspend () -> Unit>,
        override val backClicked: ActionFlow<suspend () -> Unit>,
    ) : ChatViewState()

    data class Loading(
        override val onChatOpened: ActionFlow<suspend () -> Unit>,
        override val onScreenViewed: ActionFlow<suspend (StreamChatConnectionStatus) -> Unit>,
        override val onChatClosed: ActionFlow<suspend () -> Unit>,
        override val backClicked: ActionFlow<suspend () -> Unit>,
    ) : ChatViewState()

    /**
     * Only Error offers reloadDataClicked, so a retry action exists only while this state is
     * shown.
     */
    data class Error(
        val type: ErrorType,
        val reloadDataClicked: ActionFlow<suspend () -> Unit>,
        override val onChatOpened: ActionFlow<suspend () -> Unit>,
        override val onScreenViewed: ActionFlow<suspend (StreamChatConnectionStatus) -> Unit>,
        override val onChatClosed: ActionFlow<suspend () -> Unit>,
        override val backClicked: ActionFlow<suspend () -> Unit>,
    ) : ChatViewState()

    /**
     * Only Loaded carries showCoachProfile, which is why the profile-click handler acts only on
     * this subtype.
     */
    data class Loaded(
        val chatId: String,
        val shouldShowCoachInfo: Boolean,
        val shouldShowBackButton: Boolean,
        val navigateToCoachInfo: Boolean,
        val sentMessage: ActionFlow<suspend (Int, Boolean) -> Unit>,
        val showCoachProfile: ActionFlow<suspend (source: CoachChatProfileSource, channel: Channel) -> Unit>,
        val isAudioMessagesAvailable: Boolean,
        val chatActiveStatus: ChatActiveStatus,
        val shouldOpenAttachments: Boolean,
        override val onChatOpened: ActionFlow<suspend () -> Unit>,
        override val onScreenViewed: ActionFlow<suspend (StreamChatConnectionStatus) -> Unit>,
        override val onChatClosed: ActionFlow<suspend () -> Unit>,
        override val backClicked: ActionFlow<suspend () -> Unit>,
    ) : ChatViewState()
}
