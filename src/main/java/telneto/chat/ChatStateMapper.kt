/*
 * Turns one GlobalState snapshot into the ChatViewState the chat screen renders. It checks the
 * stream chat state first, then the authorization state, then the ZaltaDex load state. Every
 * non-ready case is passed to the handler's mapToInitialState, mapToLoadingState or
 * mapToErrorState, and the follow-up work is wrapped in an ActionFlow that the UI fires later.
 * Only one path builds ChatViewState.Loaded: stream chat Loaded, authorization Authorized,
 * ZaltaDex Loaded, a non-empty channelId, and a chat with that id in the list. The mapper keeps no
 * mutable state, so it can be applied to each new GlobalState in turn.
 */
package telneto.chat

import app.chat.effects.AuthorizationState
import app.chat.effects.StreamChatState
import app.chat.factory.GlobalState
import app.factories6.toFeatureAccessState
import actions.ActionFlow
import coach.personal.ZaltaDexState.LoadState
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.domainchatmodel.models.ChatActiveStatus
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource
import com.jalvivo.obvibex.sdk.management.streamchat.StreamChatAuthResult

/**
 * A function object from GlobalState to ChatViewState. The constructor values are fixed for one
 * screen: the channel id, the source and the two flags are copied into the resulting states and
 * ActionFlows unchanged.
 */
class ChatStateMapper(
    val handler: TelneToChatViewStateMapper,
    val channelId: String,
    val isChatEnabled: Boolean,
    val source: TelneToCoachChatSource,
    val isAudioEnabled: Boolean,
) : (GlobalState) -> ChatViewState {

    /**
     * Builds the state with nested whens. Several branches use an early return from invoke to
     * bypass the enclosing when expressions.
     */
    override fun invoke(state: GlobalState): ChatViewState {
        // Computed once per call and passed to several ActionFlow lambdas, so the view state and
        // its callbacks all use the feature flags from this same snapshot.
        val featureAccessState = state.toFeatureAccessState()
        val zaltaDexState = state.zaltaDexState
        return when (val streamChatState = state.chatState) {
            is StreamChatState.Initial -> {
                // Nothing has started yet, so only the channel id and source are forwarded to the
                // initial state.
                handler.mapToInitialState(channelId, source)
            }

            is StreamChatState.Loading ->
                handler.mapToLoadingState(
                    channelId,
                    ActionFlow { handler.dispatchChatOpened() },
                    source,
                )

            is StreamChatState.Loaded -> when (streamChatState.authorizationState) {
                is AuthorizationState.Authorized -> {
                    // Authorization alone is not enough: the ZaltaDex load state also decides
                    // whether the chat can be shown.
                    return when (zaltaDexState) {
                        is LoadState.Error -> {
                            // A ZaltaDex failure is always reported as UNKNOWN. The retry flow
                            // carries the current stream chat state, feature access and source.
                            handler.mapToErrorState(
                                errorType = ErrorType.UNKNOWN,
                                retryFlow = ActionFlow(
                                    HandleAuthorizedStateLambda(handler, streamChatState, featureAccessState, source)
                                )
                            )
                        }
                        is LoadState.Loaded -> {
                            when {
                                // An empty channelId never reaches Loaded. It falls through to the
                                // UNKNOWN error below.
                                channelId.isNotEmpty() -> {
                                    // requireNotNull throws IllegalArgumentException if
                                    // streamChatInfo is null, so an authorized Loaded state must
                                    // carry chat info before a channel can be shown.
                                    val (chatInfo, chatType) = requireNotNull(streamChatState.streamChatInfo)
                                    // The cache key, built from the chat type and channel id,
                                    // becomes chatId in the Loaded state instead of the raw
                                    // channel id.
                                    val chatCacheKey = handler.chatCacheKeyBuilder.build(chatType, channelId)
                                    // find returns the first chat whose chatId equals channelId.
                                    // If none matches, for example before the list contains this
                                    // channel, invoke returns a loading state early instead of
                                    // failing.
                                    val chat = chatInfo.chats.find { channel -> channel.chatId == channelId}
                                        ?: return handler.mapToLoadingState(
                                            channelId,
                                            ActionFlow(
                                                ZaltaDexLoadedStatusStep(handler)
                                            ),
                                            source,
                                        )
                                    // shouldShowBackButton example: with the coach profile feature
                                    // on and one chat, it is false; with two chats, it is true;
                                    // with the feature off, it is always true. Audio messages need
                                    // both the feature and an ACTIVE chat, so an inactive chat
                                    // hides them even when the feature is on.
                                    ChatViewState.Loaded(
                                        chatId = chatCacheKey,
                                        shouldShowCoachInfo = featureAccessState.isFeatureAvailable(
                                            Feature.STREAM_CHAT_COACH_PROFILE
                                        ),
                                        shouldShowBackButton = !featureAccessState.isFeatureAvailable(
                                            Feature.STREAM_CHAT_COACH_PROFILE
                                        ) || chatInfo.chats.size > 1,
                                        navigateToCoachInfo = isChatEnabled,
                                        sentMessage = ActionFlow(
                                            HandleZaltaDexUnreadLambda(
                                                handler,
                                                source
                                            )
                                        ),
                                        showCoachProfile = ActionFlow(
                                            ZaltaDexMemberLookupLambda(
                                                zaltaDexState,
                                                handler,
                                                channelId,
                                                source,
                                            )
                                        ),
                                        isAudioMessagesAvailable = featureAccessState.isFeatureAvailable(
                                            Feature.STREAM_AUDIO_MESSAGE
                                        ) && chat.activeStatus == ChatActiveStatus.ACTIVE,
                                        chatActiveStatus = chat.activeStatus,
                                        shouldOpenAttachments = isAudioEnabled,
                                        onChatOpened = ActionFlow(
                                            RefreshChatLambda(handler)
                                        ),
                                        onScreenViewed = ActionFlow(
                                            ConnectionStatusLambda(
                                                handler,
                                                source,
                                                channelId,
                                            )
                                        ),
                                        onChatClosed = ActionFlow(
                                            RefreshCoachLambda(handler)
                                        ),
                                        backClicked = ActionFlow(
                                            ZaltaDexLoadedChatStep(handler,
                                                streamChatState,
                                                featureAccessState,
                                                source,
                                            )
                                        )
                                    )
                                }
                                else -> {
                                    // Reached only when ZaltaDex is loaded and the channelId is
                                    // empty.
                                    handler.mapToErrorState(
                                        errorType = ErrorType.UNKNOWN,
                                        retryFlow = ActionFlow(
                                            ZaltaDexLoadedFallbackStep(handler,
                                                streamChatState,
                                                featureAccessState,
                                                source
                                            )
                                        )
                                    )
                                }
                            }
                        }
                        else -> {
                            // Any ZaltaDex state other than Error or Loaded is shown as the
                            // initial state.
                            handler.mapToInitialState(
                                channelId,
                                source,
                            )
                        }
                    }
                }

                is AuthorizationState.Loading,
                is AuthorizationState.Initial -> {
                    // An authorization that is still pending or has not started shows a loading
                    // state rather than an error.
                    return handler.mapToLoadingState(
                        channelId,
                        ActionFlow(
                            HandleChatLoadedStateLambda(handler)
                        ),
                        source,
                    )
                }

                is AuthorizationState.AuthorizationError -> {
                    // The auth error value is inspected to decide between loading and error.
                    when ((streamChatState.authorizationState as AuthorizationState.AuthorizationError).error) {
                        // ChatNotInitialized counts as a transient condition, so the user sees
                        // loading instead of an error screen.
                        StreamChatAuthResult.Error.ChatNotInitialized ->
                            handler.mapToLoadingState(
                                channelId,
                                ActionFlow(
                                    AuthErrorStateCoroutine(handler)
                                ),
                                source,
                            )
                        else -> {
                            // Other auth errors go through errorTypeMapper, so the error type
                            // shown depends on the specific failure.
                            val errorType = handler.errorTypeMapper.map(
                                throwable = (streamChatState.authorizationState as AuthorizationState.AuthorizationError).error
                            )
                            handler.mapToErrorState(
                                errorType = errorType,
                                retryFlow = ActionFlow(
                                    AuthErrorRetryCoroutine(handler,
                                        streamChatState,
                                        featureAccessState,
                                        source
                                    )
                                )
                            )
                        }
                    }
                }
            }
            is StreamChatState.Error -> {
                // A top-level stream chat error is mapped through errorTypeMapper.
                handler.mapToErrorState(
                    errorType = handler.errorTypeMapper.map((streamChatState as StreamChatState.Error).error),
                    retryFlow = ActionFlow {
                        // Retrying from this error dispatches a close of the chat rather than a
                        // reload.
                        handler.dispatchCloseChat()
                    }
                )
            }
        }
    }
}
