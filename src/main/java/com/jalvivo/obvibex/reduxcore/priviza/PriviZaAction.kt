package com.jalvivo.obvibex.reduxcore.priviza

import app.companion.session.CreateSessionResponse
import app.companion.session.PriviZaSession
import com.jalvivo.obvibex.domain.core.error.ErrorType
import redux.ReduxAction

/**
 * Actions of the AI companion: the chat, its screen and its session. PriviZaApi registers the
 * handlers of Chat and Screen; PriviZaEffects dispatches Session.
 */
sealed interface PriviZaAction : ReduxAction {

    sealed interface Chat : PriviZaAction {
        data object RequestReply : Chat
        data class SendPrompt(val message: String, val messageLabel: String) : Chat
        data class OpenSession(val sessionId: String) : Chat
        data object CloseSession : Chat
        data class TrackChatOpened(val source: Source) : Chat
        data class TrackChatClosed(val source: Source) : Chat
        data class RetryMessage(val screenName: FullScreenErrorScreenName) : Chat
        data class RateMessage(val cid: String, val rating: String) : Chat
        data object StopGeneration : Chat
        data class SelectSuggestion(val clicksCount: Int, val clickLabel: String) : Chat
        data class ShowError(val errorType: ErrorType) : Chat
        data object PersistState : Chat
        data class ReportError(val errorType: ErrorType) : Chat
        data object ResetSession : Chat
        data object SplashShown : Chat
        data class ShareMessage(val clicksCount: Int, val clickLabel: String) : Chat
        data object ClearChatCompleted : Chat

        // The chat screen's own actions, as its handler pieces (priviza.chat) dispatch them.
        data class TextChanged(val text: String) : Chat
        data class StatementSelected(val selectedStatement: String, val choiceNumber: Int) : Chat
        data object NavigateToInfoSupport : Chat
        data class FullScreenError(val screenName: FullScreenErrorScreenName) : Chat
        data object ChatBlocked : Chat
    }

    /** The chat screen's clear chat confirmed (priviza.chat.ClearChatAction); its menu click is Chat.TrackChatOpened, its dismissal Chat.TrackChatClosed. */
    sealed interface ChatAction : PriviZaAction {
        data object ClearChatClicked : ChatAction
    }

    sealed interface Screen : PriviZaAction {
        data class ClearChatClicked(val source: Source) : Screen
        data object ScrollToBottom : Screen
        data class ClearChatResetSucceeded(val sessions: List<PriviZaSession>) : Screen
        data object FinishChat : Screen
        data object HideKeyboard : Screen
        data object InputFocused : Screen
    }

    sealed interface Session : PriviZaAction {
        data object LoadSessionsStarted : Session
        data class SessionLoaded(val session: CreateSessionResponse) : Session
        data class LoadFailed(val error: Throwable) : Session
        data object FullScreenErrorShown : Session
    }

    /** An error of the companion reported on, as ClearChatEffects dispatches it when a new session fails. */
    sealed interface ErrorReport : PriviZaAction {
        data class Reported(val error: Throwable) : ErrorReport
    }

    sealed interface SupportAction : PriviZaAction {
        data object ScreenViewed : SupportAction
        data object BackClick : SupportAction
        data object ContactUs : SupportAction
        data object FindHelpline : SupportAction
        data object CallHelp : SupportAction
        data object TextHelp : SupportAction
    }

    /** Opening the companion from elsewhere (the personal data screen's clear-history sheet): its chat, or the companion. */
    sealed interface Navigation : PriviZaAction {
        data class OpenChat(val source: Source) : Navigation
        data class OpenPriviZa(val source: Source) : Navigation
    }

    /** Where the chat or its clearing was opened from. */
    enum class Source {
        CHAT,
        PROFILE,
    }

    enum class ClearChatConfirmResult {
        CLEAR,
        CANCEL,
    }

    enum class ClearChatFailReason {
        BACKEND,
        NO_INTERNET,
    }

    enum class FullScreenErrorScreenName {
        AI_COMPANION_LOAD_ERROR,
        AI_COMPANION_INTERNET_ERROR,
    }
}
