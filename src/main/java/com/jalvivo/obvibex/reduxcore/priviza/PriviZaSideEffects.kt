package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import app.deeplink2.DeepLinkResult
import app.deeplink3.DeepLink
import app.di.factory4.PridaTroState
import app.priviza.state.SessionsState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domain.core.error.ErrorType

/**
 * The AI companion's side effects, as PriviZaEffects implements them. PriviZaApi and its handlers
 * call them; handleDeeplink and loadSplashState are the forms its state blocks call.
 */
interface PriviZaSideEffects {
    suspend fun loadSessions()
    suspend fun resetSession()
    suspend fun onClearChat()
    suspend fun persistState(state: PriviZaState)
    suspend fun sendDraftMessage(
        deepLink: DeepLink.PriviZa,
        splashState: PriviZaSplashState,
        isSplashShown: Boolean,
        priviZaWebTag: PridaTroState,
    )
    suspend fun loadAuthorization()
    suspend fun updateInputFocus(priviZaWebTag: PridaTroState)
    suspend fun sendMessage(message: String, messageLabel: String)
    suspend fun sendFeedback(cid: String, rating: String)
    suspend fun trackSessionOpened(clicksCount: Int, clickLabel: String)
    suspend fun trackMessageSent(clicksCount: Int, clickLabel: String)
    suspend fun loadChatHistory()
    suspend fun openSession(messageLabel: String)
    suspend fun showErrorMessage(reason: ErrorType)
    suspend fun showFullScreenError(screenName: PriviZaAction.FullScreenErrorScreenName)
    suspend fun hideFullScreenError(screenName: PriviZaAction.FullScreenErrorScreenName)
    suspend fun reportError(reason: ErrorType)
    suspend fun onClose()
    suspend fun trackChatOpened(source: PriviZaAction.Source)
    suspend fun trackChatClosed(source: PriviZaAction.Source)
    suspend fun dismissDialog()
    suspend fun onScreenResumed()
    suspend fun fetchSessions()
    suspend fun scrollToBottom()
    suspend fun hideKeyboard()
    suspend fun onScreenPaused()
    suspend fun onBackPressed()

    /** Sets the analytics of a loaded companion session from the session list. */
    suspend fun updateAnalytics(sessionsState: SessionsState)

    /**
     * Routes the companion deep link the app was started with, once the web tags are resolved:
     * sendDraftMessage takes the link, the splash state and the web tags.
     */
    suspend fun handleDeeplink(state: GlobalState) {
        val deepLink = ((state.deepLinksState as? DeepLinkResult.Available)?.deepLink as? DeepLink.PriviZa) ?: return
        val splashState = state.priviZaSplashState
        sendDraftMessage(
            deepLink,
            splashState,
            (splashState as? PriviZaSplashState.HistoryLoaded)?.wasSplashShown == true,
            state.pridaTroState,
        )
    }

    /** loadAuthorization reads whether the splash was shown and dispatches it itself. */
    suspend fun loadSplashState(actionDispatcher: ActionDispatcher) = loadAuthorization()
}
