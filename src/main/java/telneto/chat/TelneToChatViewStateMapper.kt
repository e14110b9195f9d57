/*
 * Builds the initial, loading and error chat view states, binding each screen event to a lambda
 * that sends a chat or TelneTo action through actionsDispatcher. The states differ mainly in their
 * open and screen-view events: initial and loading report a CONNECTING stream status, while the
 * error state reports its error type. startCoachChat takes the loaded stream chat state and either
 * opens the stream chat or closes the chat.
 */
package telneto.chat

import actions.ActionFlow
import app.chat.effects.ChatAction
import app.chat.effects.StreamChatState
import app.effects.TelneToAction
import app.factories6.FeatureAccessState
import app.policy2.NetworkErrorMapper
import chat.cache.ChatCacheKey
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.telneto.analyticsParams.StreamChatConnectionStatus
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource
import app.redux.ActionDispatcher

public class TelneToChatViewStateMapper(
    val chatCacheKeyBuilder: ChatCacheKey,
    val errorTypeMapper: NetworkErrorMapper,
    val actionsDispatcher: ActionDispatcher,
) {

    /**
     * Every event here dispatches its own action, so this state needs no flows from the caller;
     * channelId and source are captured for the screen-viewed event.
     */
    public fun mapToInitialState(channelId: String, source: TelneToCoachChatSource): ChatViewState.Initial {
        return ChatViewState.Initial(
            onChatOpened = ActionFlow {
                actionsDispatcher.dispatch(ChatAction.ChatOpened)
            },
            onScreenViewed = ActionFlow {
                // The status is always CONNECTING here, whatever the real connection state is when
                // the screen is viewed.
                actionsDispatcher.dispatch(
                    TelneToAction.ChatScreenViewed(
                        source = source,
                        channelId = channelId,
                        connectionStatus = StreamChatConnectionStatus.CONNECTING
                    )
                )
            },
            onChatClosed = ActionFlow {
                actionsDispatcher.dispatch(ChatAction.ChatClosed)
            },
            backClicked = ActionFlow {
                actionsDispatcher.dispatch(TelneToAction.CloseChat)
            }
        )
    }

    /**
     * Unlike the initial state, opening uses the caller's onChatOpened flow as given instead of
     * building one that dispatches ChatOpened.
     */
    public fun mapToLoadingState(
        channelId: String,
        onChatOpened: ActionFlow<suspend () -> Unit>,
        source: TelneToCoachChatSource
    ): ChatViewState.Loading {
        return ChatViewState.Loading(
            onChatOpened = onChatOpened,
            onScreenViewed = ActionFlow {
                actionsDispatcher.dispatch(
                    TelneToAction.ChatScreenViewed(
                        source = source,
                        channelId = channelId,
                        connectionStatus = StreamChatConnectionStatus.CONNECTING
                    )
                )
            },
            onChatClosed = ActionFlow {
                actionsDispatcher.dispatch(ChatAction.ChatClosed)
            },
            backClicked = ActionFlow {
                actionsDispatcher.dispatch(TelneToAction.CloseChat)
            }
        )
    }

    /**
     * errorType is stored in the state and also reported by the screen-viewed event.
     */
    public fun mapToErrorState(
        errorType: ErrorType,
        retryFlow: ActionFlow<suspend () -> Unit>
    ): ChatViewState.Error {
        return ChatViewState.Error(
            type = errorType,
            onChatOpened = ActionFlow {
                actionsDispatcher.dispatch(ChatAction.ChatOpened)
            },
            onScreenViewed = ActionFlow {
                // Reports the error type rather than a connection status, unlike the initial and
                // loading states.
                actionsDispatcher.dispatch(TelneToAction.ErrorScreenViewed(errorType))
            },
            onChatClosed = ActionFlow {
                actionsDispatcher.dispatch(ChatAction.ChatClosed)
            },
            reloadDataClicked = ActionFlow {
                // Reload sends UpdateChatInfoData to fetch the chat info again rather than
                // reopening the chat.
                actionsDispatcher.dispatch(ChatAction.UpdateChatInfoData)
            },
            backClicked = retryFlow
        )
    }

    // Opens the coach chat when several coaches are recommended and the coach profile feature is on; otherwise closes the chat.
    public suspend fun startCoachChat(
        state: StreamChatState.Loaded,
        featureAccessState: FeatureAccessState,
        source: TelneToCoachChatSource
    ) {
        // Example: two chats with the feature on dispatch StreamChatOpen, while one chat, or the
        // feature off, dispatches CloseChat; because the size check comes first, the feature is
        // only queried when there is more than one chat.
        val shouldBeHandledByNative = state.streamChatInfo.chatInfo.chats.size > 1 &&
                featureAccessState.isEnabled(Feature.STREAM_CHAT_COACH_PROFILE)
        if (shouldBeHandledByNative) {
            // Both shouldShowChat and shouldOpenAttachments are false, and the caller's source is
            // passed through.
            actionsDispatcher.dispatch(
                TelneToAction.StreamChatOpen(
                    source = source,
                    shouldShowChat = false,
                    shouldOpenAttachments = false
                )
            )
        } else {
            // This is the same CloseChat action that the back button dispatches in the initial and
            // loading states.
            actionsDispatcher.dispatch(TelneToAction.CloseChat)
        }
    }
}
