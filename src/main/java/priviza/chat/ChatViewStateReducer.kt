/*
 * Maps the global state to screen view states. The chat reducer reads the user, chat and focus
 * parts of the state and builds a shared set of handlers that dispatch through the mapper. It then
 * picks one ChatScreenState through an ordered series of checks, and the loaded branch adds
 * session data and extra handlers. The consents reducer wraps four mapper callbacks together with
 * a flag that is true when either of two consent types is held. Both reducers return lambdas, so
 * every mapped state carries newly built handler objects.
 */
package priviza.chat

import actions.ActionFlow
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
import com.jalvivo.obvibex.reduxcore.fendadex.containsTab
import com.jalvivo.obvibex.domain.core.error.ErrorType
import consentchecks.hasConsent
import consents.ConsentsViewState
import priviza.chat.ConsentsViewStateMapper
import profilesync.LoadState
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Returns a function rather than a state, so the store can apply the same mapping to each global
 * state it receives.
 */
internal fun ChatViewStateReducer(mapper: ChatViewStateMapper): (GlobalState) -> ChatScreenState {
    return { globalState ->
        val chatState = globalState.priviZaChatState
        val user = globalState.userState.userPropertiesState
        val focusState = globalState.resolveFendaDexState()
        // Only LoadedFocusState yields a mode. For example, a mode without the AI_COMPANION tab
        // whose features include PriviZaFocus still gives true, and the result is false only when
        // both checks fail.
        val loadedFocus = focusState as? FocusLoadState.LoadedFocusState
        // Without a loaded feature focus the companion stays enabled.
        val isPriviZaEnabled = loadedFocus
            ?.mode
            ?.let { mode ->
                mode.containsTab(BottomTabItem.AI_COMPANION) ||
                    mode.resolveFeatures().contains(FocusTarget.PriviZaFocus)
            }
            ?: true

        // The handlers every state carries.
        val screenViewed = ActionFlow<suspend () -> Unit>(null) { ScreenViewedPropsAction(mapper) }
        val navigateToInfoSupport = ActionFlow<suspend () -> Unit>(null) { mapper.navigateToInfoSupportCoroutine() }
        val clearChatMenuClick = ActionFlow<suspend () -> Unit>(null) { mapper.clearChatMenuClickCoroutine() }
        // Passes a ClearChatAction instance rather than a lambda, and it dispatches
        // ClearChatClicked when invoked.
        val clearChatClick = ActionFlow<suspend () -> Unit>(null, ClearChatAction(mapper))
        val clearChatDialogDismissed = ActionFlow<suspend () -> Unit>(null) { mapper.clearChatDialogDismissedCoroutine() }
        val startFlowShown = ActionFlow<suspend () -> Unit>(null) { StartFlowShownPropsAction(mapper) }
        // The topic's choice number and text go into SelectSuggestion unchanged.
        val onTopicSelect = ActionFlow<suspend (TopicSelectedEventData) -> Unit>(null) { topic ->
            mapper.actionDispatcher.dispatch(PriviZaAction.Chat.SelectSuggestion(topic.choiceNumber, topic.text))
        }
        val onStatementSelect = ActionFlow<suspend (StatementSelectedEventData) -> Unit>(null) { statement ->
            statementSelectedAction(statement, mapper)
        }

        // Order matters. The user check comes first, so an unloaded user shows Loading even when
        // the chat itself has loaded or failed. It also lets the LoadedState branch read
        // the user through the smart cast.
        when {
            user !is LoadState.Loaded -> ChatScreenState.Loading(
                screenViewed, navigateToInfoSupport, clearChatMenuClick, clearChatClick, clearChatDialogDismissed,
                startFlowShown, onTopicSelect, onStatementSelect, isBottomTab = isPriviZaEnabled,
            )

            // Initial, Loading and Clearing receive the same shared handlers and differ only in
            // state type.
            chatState is PriviZaState.InitialState -> ChatScreenState.Initial(
                screenViewed, navigateToInfoSupport, clearChatMenuClick, clearChatClick, clearChatDialogDismissed,
                startFlowShown, onTopicSelect, onStatementSelect, isBottomTab = isPriviZaEnabled,
            )

            // A chat LoadingState maps to the same Loading screen state as an unloaded user does.
            chatState is PriviZaState.LoadingState -> ChatScreenState.Loading(
                screenViewed, navigateToInfoSupport, clearChatMenuClick, clearChatClick, clearChatDialogDismissed,
                startFlowShown, onTopicSelect, onStatementSelect, isBottomTab = isPriviZaEnabled,
            )

            chatState is PriviZaState.ClearingState -> ChatScreenState.Clearing(
                screenViewed, navigateToInfoSupport, clearChatMenuClick, clearChatClick, clearChatDialogDismissed,
                startFlowShown, onTopicSelect, onStatementSelect, isBottomTab = isPriviZaEnabled,
            )

            // The handlers built in this branch exist only on Loaded, while the shared ones are
            // passed through by name.
            chatState is PriviZaState.LoadedState -> {
                // Each mapping sets hasRequestedInputFocusThisSession back to false, whatever the
                // previous Loaded state held.
                val session = chatState.session
                // The stream key combines the AI_BOT chat type with the session's channel id.
                val streamCid = mapper.streamChatIdGenerator.build(ChatType.AI_BOT, session.channelId)

                // The input is blocked only for SessionState.BLOCKED. Every other session
                // state leaves input unblocked.
                ChatScreenState.Loaded(
                    sessionId = session.sessionId,
                    channelId = streamCid,
                    userName = user.user.fullName,
                    draftText = chatState.inputText,
                    hasRequestedInputFocusThisSession = false,
                    chatTextInputIsBlocked = session.state == SessionState.BLOCKED,
                    onDraftChanged = ActionFlow(null) { text: String -> stringDispatchLambda(text, mapper) },
                    onCancelAppearScreenView = ActionFlow(null) { label: String ->
                        mapper.actionDispatcher.dispatch(PriviZaAction.Chat.OpenSession(label))
                    },
                    onStopGenerationClick = ActionFlow(null) { _: StopGenerationEventData ->
                        mapper.actionDispatcher.dispatch(PriviZaAction.Chat.StopGeneration)
                    },
                    onInputFocusRequested = ActionFlow(null) { mapper.actionDispatcher.dispatch(PriviZaAction.Screen.InputFocused) },
                    onStartFlowViewed = ActionFlow(null) { mapper.actionDispatcher.dispatch(PriviZaAction.Chat.SplashShown) },
                    retryGenerationClick = ActionFlow(null) { _: RetryGenerationEventData ->
                        mapper.actionDispatcher.dispatch(PriviZaAction.Chat.RequestReply)
                    },
                    onChatBlocked = ActionFlow(null) { mapper.actionDispatcher.dispatch(PriviZaAction.Chat.ChatBlocked) },
                    // CloseSession's side effect tracks the locked chat screen's view.
                    onBlockedChatInfoViewed = ActionFlow(null) { mapper.actionDispatcher.dispatch(PriviZaAction.Chat.CloseSession) },
                    onErrorScreenViewed = ActionFlow(null) { error: ErrorType ->
                        mapper.actionDispatcher.dispatch(PriviZaAction.Chat.ReportError(error))
                    },
                    // ShowError's side effect tracks the error's retry tap.
                    onErrorRetryClicked = ActionFlow(null) { error: ErrorType ->
                        mapper.actionDispatcher.dispatch(PriviZaAction.Chat.ShowError(error))
                    },
                    screenViewed = screenViewed,
                    navigateToInfoSupport = navigateToInfoSupport,
                    clearChatMenuClick = clearChatMenuClick,
                    clearChatClick = clearChatClick,
                    clearChatDialogDismissed = clearChatDialogDismissed,
                    startFlowShown = startFlowShown,
                    onTopicSelect = onTopicSelect,
                    onStatementSelect = onStatementSelect,
                    isBottomTab = isPriviZaEnabled,
                )
            }

            // For example, a SocketTimeoutException selects AI_COMPANION_INTERNET_ERROR, while an
            // IllegalStateException selects AI_COMPANION_LOAD_ERROR. The same name is passed to
            // both the reload dispatch and the full-screen-error-viewed call, so the retry and the
            // view report the same screen.
            chatState is PriviZaState.ErrorState -> {
                // Network failures get the internet error screen, everything else the load error screen.
                val screenName = when (chatState.error) {
                    is UnknownHostException,
                    is SocketTimeoutException -> PriviZaAction.FullScreenErrorScreenName.AI_COMPANION_INTERNET_ERROR

                    else -> PriviZaAction.FullScreenErrorScreenName.AI_COMPANION_LOAD_ERROR
                }

                // Unlike the other states, the topic handler does nothing here, so topic taps
                // do nothing while the error shows.
                ChatScreenState.Error(
                    screenViewed, navigateToInfoSupport, clearChatMenuClick, clearChatClick, clearChatDialogDismissed,
                    startFlowShown,
                    onTopicSelect = ActionFlow(null) { _: TopicSelectedEventData -> },
                    onStatementSelect = onStatementSelect,
                    isBottomTab = isPriviZaEnabled,
                    reloadClick = ActionFlow(null) { mapper.actionDispatcher.dispatch(PriviZaAction.Chat.RetryMessage(screenName)) },
                    error = chatState.error,
                    onFullScreenErrorViewed = ActionFlow(null) { mapper.mapToViewStateResult11Coroutine(screenName) },
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/**
 * Every mapping calls the four mapper callback getters again. The last argument is false only when
 * both SCALE_PERSONAL_SENSITIVE_DATA and SCALE_ANALYTICS consents are missing.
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
