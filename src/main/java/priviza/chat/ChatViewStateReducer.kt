package priviza.chat

import actions.ActionFlow
import actions.NoOpAction
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.domainaicompanionmodel.models.SessionState
import com.jalvivo.obvibex.domainchatmodel.models.ChatType
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaState
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusTarget
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import consentchecks.hasConsent
import consents.ConsentsViewState
import priviza.chat.ConsentsViewStateMapper
import profilesync.LoadState
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Builds the chat screen reducer. Each call creates new ActionFlow wrappers from the mapper, and
 * nothing is cached between global states.
 */
internal fun ChatViewStateReducer(mapper: ChatViewStateMapper): (GlobalState) -> ChatScreenState {
    return { globalState ->
        val chatState = globalState.priviZaChatState
        val user = globalState.user.propertiesState
        val focusState = globalState.resolveFendaDexState()
        // A focus state that is not loaded casts to null here and falls through to the true
        // default below.
        val loadedFocus = focusState as? FocusLoadState.LoadedFocusState
        // Without a loaded feature focus the companion stays enabled.
        val isPriviZaEnabled = loadedFocus
            ?.mode
            ?.let { mode ->
                mode.containsTab(BottomTabItem.AI_COMPANION) ||
                    mode.resolveFeatures().contains(FocusTarget.PriviZaFocus)
            }
            ?: true

        // Order matters. The user check comes first, so an unloaded user shows Loading even when
        // the chat itself has loaded or failed. It also lets the LoadedState branch read
        // user.properties through the smart cast.
        when {
            // Same handlers as the chat Loading state, so the screen cannot tell a missing user
            // from a loading chat.
            user !is LoadState.Loaded -> ChatScreenState.Loading(
                chatTopic = ActionFlow(null, mapper.ChatTopic()),
                chatHeader = ActionFlow(null, mapper.ChatHeader()),
                seeReviewLoadingButton = ActionFlow(null, mapper.ChatNotice()),
                clearChatClickAction = ActionFlow(null, ClearChatAction(mapper)),
                chatDraftOnboarding = ActionFlow(null, mapper.DishWithServings()),
                chatInputOnboarding = ActionFlow(null, mapper.OnboardingState()),
                tooltips = ActionFlow(null, mapper.PriviZaChatTopic()),
                statementSubmitAction = ActionFlow(null, priviza.chat.StatementSelectedAction()),
                isPriviZaEnabled = isPriviZaEnabled,
            )

            // Initial carries the shared handlers but no session data.
            chatState is PriviZaState.InitialState -> ChatScreenState.Initial(
                chatTopic = ActionFlow(null, mapper.ChatTopic()),
                chatHeader = ActionFlow(null, mapper.ChatHeader()),
                seeReviewLoadingButton = ActionFlow(null, mapper.ChatNotice()),
                clearChatClickAction = ActionFlow(null, ClearChatAction(mapper)),
                chatDraftOnboarding = ActionFlow(null, mapper.DishWithServings()),
                chatInputOnboarding = ActionFlow(null, mapper.OnboardingState()),
                tooltips = ActionFlow(null, mapper.PriviZaChatTopic()),
                statementSubmitAction = ActionFlow(null, priviza.chat.StatementSelectedAction()),
                isPriviZaEnabled = isPriviZaEnabled,
            )

            chatState is PriviZaState.LoadingState -> ChatScreenState.Loading(
                chatTopic = ActionFlow(null, mapper.ChatTopic()),
                chatHeader = ActionFlow(null, mapper.ChatHeader()),
                seeReviewLoadingButton = ActionFlow(null, mapper.ChatNotice()),
                clearChatClickAction = ActionFlow(null, ClearChatAction(mapper)),
                chatDraftOnboarding = ActionFlow(null, mapper.DishWithServings()),
                chatInputOnboarding = ActionFlow(null, mapper.OnboardingState()),
                tooltips = ActionFlow(null, mapper.PriviZaChatTopic()),
                statementSubmitAction = ActionFlow(null, priviza.chat.StatementSelectedAction()),
                isPriviZaEnabled = isPriviZaEnabled,
            )

            chatState is PriviZaState.ClearingState -> ChatScreenState.Clearing(
                chatTopic = ActionFlow(null, mapper.ChatTopic()),
                chatHeader = ActionFlow(null, mapper.ChatHeader()),
                seeReviewLoadingButton = ActionFlow(null, mapper.ChatNotice()),
                clearChatClickAction = ActionFlow(null, ClearChatAction(mapper)),
                chatDraftOnboarding = ActionFlow(null, mapper.DishWithServings()),
                chatInputOnboarding = ActionFlow(null, mapper.OnboardingState()),
                tooltips = ActionFlow(null, mapper.PriviZaChatTopic()),
                statementSubmitAction = ActionFlow(null, priviza.chat.StatementSelectedAction()),
                isPriviZaEnabled = isPriviZaEnabled,
            )

            // Only this branch has a session, so session id, stream key, draft and message
            // handlers exist only in Loaded.
            chatState is PriviZaState.LoadedState -> {
                val session = chatState.session
                // The stream key combines the AI_BOT chat type with the session's channel id. The
                // same key is passed to both input and retry, so they address the same channel.
                val streamCid = mapper.chatCacheKey.build(ChatType.AI_BOT, session.channelId)

                // isSessionBlocked is true only for SessionState.BLOCKED. Every other session
                // state leaves input unblocked.
                ChatScreenState.Loaded(
                    sessionId = session.id,
                    streamCid = streamCid,
                    userId = user.properties.userId,
                    inputText = chatState.inputText,
                    isGenerating = chatState.isGenerating,
                    isSessionBlocked = session.state == SessionState.BLOCKED,
                    onDraftChanged = ActionFlow(null, mapper.DraftChanged()),
                    footer = ActionFlow(null, mapper.ChatFooter()),
                    input = ActionFlow(null, mapper.ChatInput(streamCid)),
                    banner = ActionFlow(null, mapper.ChatBanner()),
                    empty = ActionFlow(null, mapper.ChatEmpty()),
                    retryGeneration = ActionFlow(null, mapper.RetryGeneration(streamCid)),
                    notice = ActionFlow(null, mapper.NoticeDismissed()),
                    messageLiked = ActionFlow(null, mapper.MessageLiked()),
                    messageDisliked = ActionFlow(null, mapper.MessageDisliked()),
                    messageCopied = ActionFlow(null, mapper.MessageCopied()),
                    chatTopic = ActionFlow(null, mapper.ChatTopic()),
                    chatHeader = ActionFlow(null, mapper.ChatHeader()),
                    seeReviewLoadingButton = ActionFlow(null, mapper.ChatNotice()),
                    clearChatClickAction = ActionFlow(null, ClearChatAction(mapper)),
                    chatDraftOnboarding = ActionFlow(null, mapper.DishWithServings()),
                    chatInputOnboarding = ActionFlow(null, mapper.OnboardingState()),
                    tooltips = ActionFlow(null, mapper.PriviZaChatTopic()),
                    statementSubmitAction = ActionFlow(null, priviza.chat.StatementSelectedAction()),
                    isPriviZaEnabled = isPriviZaEnabled,
                )
            }

            // screenName is computed once and passed to both the error screen and its retry, so
            // both report the same screen.
            chatState is PriviZaState.ErrorState -> {
                // Network failures get the internet error screen, everything else the load error screen.
                val screenName = when (chatState.error) {
                    is UnknownHostException,
                    is SocketTimeoutException -> PriviZaAction.FullScreenErrorScreenName.AI_COMPANION_INTERNET_ERROR

                    else -> PriviZaAction.FullScreenErrorScreenName.AI_COMPANION_LOAD_ERROR
                }

                // Unlike the other states, the topic handler is a NoOpAction here, so topic taps
                // do nothing while the error shows.
                ChatScreenState.Error(
                    chatTopic = ActionFlow(null, NoOpAction()),
                    chatHeader = ActionFlow(null, mapper.ChatHeader()),
                    seeReviewLoadingButton = ActionFlow(null, mapper.ChatNotice()),
                    clearChatClickAction = ActionFlow(null, ClearChatAction(mapper)),
                    chatDraftOnboarding = ActionFlow(null, mapper.DishWithServings()),
                    chatInputOnboarding = ActionFlow(null, mapper.OnboardingState()),
                    tooltips = ActionFlow(null, mapper.PriviZaChatTopic()),
                    statementSubmitAction = ActionFlow(null, priviza.chat.StatementSelectedAction()),
                    isPriviZaEnabled = isPriviZaEnabled,
                    error = ActionFlow(null, mapper.ErrorScreen(screenName)),
                    exception = chatState.error,
                    retryReadings = ActionFlow(null, mapper.ErrorRetry(screenName)),
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/**
 * The consent flag is true when either scale consent is granted. It is false only when both are
 * missing.
 */
internal fun ConsentsViewStateReducer(mapper: ConsentsViewStateMapper): (GlobalState) -> ConsentsViewState {
    return { globalState ->
        val consentsState: ConsentsState = globalState.consentsState
        ConsentsViewState(
            ActionFlow(null, mapper.ConsentsShown()),
            ActionFlow(null, mapper.ConsentsAccepted()),
            ActionFlow(null, mapper.ConsentsDeclined()),
            ActionFlow(null, mapper.ConsentsSettingsOpened()),
            hasConsent(consentsState, ConsentType.SCALE_PERSONAL_SENSITIVE_DATA) ||
                hasConsent(consentsState, ConsentType.SCALE_ANALYTICS),
        )
    }
}
