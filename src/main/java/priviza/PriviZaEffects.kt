/*
 * Carries out the PriviZa feature's side effects. Each suspend method reacts to a store request by
 * calling the session use cases, the chat connection, navigation or Android intents. It reports
 * results back by dispatching actions through ActionDispatcher and showing error screens through
 * UiEffectDispatcher. Creating a session connects the chat to the returned channel before the
 * session is published, and resetting disconnects and deauthorizes the chat before creating a new
 * one. Clearing history resets the server session while the home loader is up and keeps that
 * loader visible for at least one second. Many of the other methods send one analytics event, and
 * some also navigate or start an external activity.
 */
package priviza

import android.content.Intent
import android.net.Uri

import app.factory.PriviZaAnalytics
import app.chat.effects.ChatAction
import app.deeplink3.DeepLink
import app.deeplink2.DeepLinkAction
import app.redux.ActionDispatcher
import app.factories3.UiEffectDispatcher
import priviza.uieffect.ErrorScreenState
import priviza.analytics.PriviZaCancelAppearScreenViewEvent
import priviza.analytics.PriviZaCancelTapEvent
import priviza.analytics.PriviZaChatErrorRetryTapEvent
import priviza.analytics.PriviZaChatErrorScreenViewEvent
import priviza.analytics.PriviZaChoiceTapEvent
import priviza.analytics.PriviZaClearHistoryTapEvent
import priviza.analytics.PriviZaEmergencyOpenTapEvent
import priviza.analytics.PriviZaInfoScreenViewEvent
import priviza.analytics.PriviZaLifelineOpenTapEvent
import priviza.analytics.PriviZaSupportTapEvent
import priviza.analytics.ChatReloadTapEvent
import priviza.analytics.ChatScreenViewEvent
import priviza.analytics.WelcomeAnimationScreenViewEvent
import app.home.middleware.HomeAction
import app.navigation9.withReverseHorizontalSlide
import androidx.navigation.NavOptions as NavigationOptions
import profile.PriviZaClearChatTapEvent
import app.ui.actions.NavigatorContextHolder
import app.priviza.session.CreateSessionRequest
import app.priviza.session.CreateSessionUseCase
import app.priviza.session.ResetSessionRequest
import app.priviza.session.ResetSessionUseCase
import app.priviza.data.PriviZaSplashDataStore
import app.priviza.state.SessionsState
import streamchat.StreamChatManager
import app.domain.model.TimeProvider
import usecase.Result
import app.util2.openLink
import app.di.factory4.PridaTroState
import app.di.factory4.isAllowed

import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.domainaicompanionmodel.models.CompanionType
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaEvent
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaSideEffects
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaSplashState
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaState
import com.jalvivo.obvibex.reduxcore.priviza.isAvailable
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import com.jalvivo.workoutme.R

import kotlinx.coroutines.delay

import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Every field is a constructor val and nothing else is stored, so each call depends only on its
 * arguments and these collaborators. Calls on one instance share no mutable state.
 */
internal class PriviZaEffects(
    private val actionDispatcher: ActionDispatcher,
    private val createPriviZaSessionUseCase: CreateSessionUseCase,
    private val resetPriviZaSessionUseCase: ResetSessionUseCase,
    private val coordinator: NavigatorContextHolder,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val streamChatManager: StreamChatManager,
    private val priviZaSplashDataStore: PriviZaSplashDataStore,
    private val timeProvider: TimeProvider,
    private val analytics: PriviZaAnalytics,
) : PriviZaSideEffects {

    override suspend fun loadSessions() {
        // LoadSessionsStarted goes out before the suspending request, so the store can enter its
        // loading state while the session is created with the fixed BETTER_MIND companion type.
        actionDispatcher.dispatch(PriviZaAction.Session.LoadSessionsStarted)
        when (
            val result = createPriviZaSessionUseCase.execute(
                param = CreateSessionRequest(companionType = CompanionType.BETTER_MIND),
            )
        ) {
            is Result.Success -> {
                val cid = result.value.channelId
                // The chat connects to the new channel before SessionLoaded is dispatched, and the
                // loader is hidden only after both steps.
                streamChatManager.connect(cid)
                actionDispatcher.dispatch(PriviZaAction.Session.SessionLoaded(result.value))
                actionDispatcher.dispatch(HomeAction.HideLoader)
            }
            is Result.Failure -> {
                val error = result.error
                // LoadFailed and HideLoader are dispatched for every failure. The error screen is
                // chosen only after that.
                actionDispatcher.dispatch(PriviZaAction.Session.LoadFailed(error))
                actionDispatcher.dispatch(HomeAction.HideLoader)
                // UnknownHostException and SocketTimeoutException both show the no-internet title
                // and icon. Any other error shows the generic problem screen.
                when (error) {
                    is UnknownHostException,
                    is SocketTimeoutException,
                    -> uiEffectDispatcher.emitEffect(
                        ErrorScreenState.Visible(
                            title = R.string.error_no_internet_title,
                            icon = R.drawable.ic_internet_error,
                        ),
                    )
                    else -> uiEffectDispatcher.emitEffect(
                        ErrorScreenState.Visible(
                            title = R.string.error_we_run_into_a_problem,
                            icon = R.drawable.ic_close_fill,
                        ),
                    )
                }
            }
        }
    }

    override suspend fun resetSession() {
        // The old channel is disconnected and the chat is marked unauthorized before loadSessions
        // connects to the channel id of the new session. The screen view event is sent only after
        // loadSessions returns.
        streamChatManager.disconnect()
        actionDispatcher.dispatch(ChatAction.AuthorizeInChat(false))
        loadSessions()
        analytics.tracker.track(
            ChatScreenViewEvent(screenName = "chat_screen"),
            null,
        )
    }

    override suspend fun onClearChat() {
        // The tap is tracked as text before the SMS composer opens for the number in the smsto
        // URI.
        analytics.tracker.track(
            PriviZaLifelineOpenTapEvent(from = "text"),
            null,
        )
        val smsIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("smsto:988")
            // coordinator.context need not be an Activity, and Android throws when a non-Activity
            // context starts an activity without FLAG_ACTIVITY_NEW_TASK.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        coordinator.context.startActivity(smsIntent)
    }

    override suspend fun persistState(state: PriviZaState) {
        // The reset needs a session id, taken from the loaded session or, while clearing, from the
        // previous one. Any other state returns at once, so nothing is tracked, shown or
        // requested.
        val sessionId = when (state) {
            is PriviZaState.LoadedState -> state.session.sessionId
            is PriviZaState.ClearingState -> state.previousSession.sessionId
            else -> return
        }
        // The CLEAR confirmation is tracked before the request runs, so it is recorded even when
        // the reset then fails or throws.
        analytics.trackClearChatConfirmResult(
            result = PriviZaAction.ClearChatConfirmResult.CLEAR,
            source = PriviZaAction.Source.CHAT,
        )
        actionDispatcher.dispatch(HomeAction.ShowLoader)
        // The start time is taken before the request so the one-second minimum includes the
        // request's own duration.
        val startedAt = timeProvider.getCurrentTimeMillis()
        try {
            when (val result = resetPriviZaSessionUseCase.execute(ResetSessionRequest(sessionId = sessionId))) {
                is Result.Success -> {
                    // The delay runs before ClearChatCompleted so the loader cannot flash and
                    // vanish on a fast response.
                    ensureMinimumSplashDelay(startedAt)
                    actionDispatcher.dispatch(PriviZaAction.Chat.ClearChatCompleted)
                    analytics.trackClearChatSucceeded(source = PriviZaAction.Source.CHAT)
                }
                is Result.Failure -> {
                    ensureMinimumSplashDelay(startedAt)
                    // LoadFailed is dispatched only from ClearingState. From LoadedState, a
                    // failure produces only the analytics event, the error screen and HideLoader.
                    if (state is PriviZaState.ClearingState) {
                        actionDispatcher.dispatch(PriviZaAction.Session.LoadFailed(result.error))
                    }
                    // This uses the same exception-to-screen mapping as loadSessions, but also
                    // tracks NO_INTERNET or BACKEND as the failure reason.
                    when (result.error) {
                        is UnknownHostException, is SocketTimeoutException -> {
                            analytics.trackClearChatFailed(
                                reason = PriviZaAction.ClearChatFailReason.NO_INTERNET,
                                source = PriviZaAction.Source.CHAT,
                            )
                            uiEffectDispatcher.emitEffect(
                                ErrorScreenState.Visible(
                                    title = R.string.error_no_internet_title,
                                    icon = R.drawable.ic_internet_error,
                                ),
                            )
                        }
                        else -> {
                            analytics.trackClearChatFailed(
                                reason = PriviZaAction.ClearChatFailReason.BACKEND,
                                source = PriviZaAction.Source.CHAT,
                            )
                            uiEffectDispatcher.emitEffect(
                                ErrorScreenState.Visible(
                                    title = R.string.error_we_run_into_a_problem,
                                    icon = R.drawable.ic_close_fill,
                                ),
                            )
                        }
                    }
                    actionDispatcher.dispatch(HomeAction.HideLoader)
                }
            }
        } catch (error: Exception) {
            // An exception thrown by the use case, rather than returned as Failure, is tracked as
            // BACKEND and shows no error screen. The loader is still hidden after the minimum
            // delay.
            analytics.trackClearChatFailed(
                reason = PriviZaAction.ClearChatFailReason.BACKEND,
                source = PriviZaAction.Source.CHAT,
            )
            ensureMinimumSplashDelay(startedAt)
            actionDispatcher.dispatch(HomeAction.HideLoader)
        }
    }

    override suspend fun sendDraftMessage(
        deepLink: DeepLink.PriviZa,
        splashState: PriviZaSplashState,
        isSplashShown: Boolean,
        priviZaWebTag: PridaTroState,
    ) {
        // When the tag is not allowed, the user lands on the today screen whatever the splash
        // state is.
        if (priviZaWebTag.isAllowed()) {
            // Both conditions must hold. With the splash available and already shown, the home
            // flow switches to the AI companion tab; otherwise the deep link itself is opened.
            val canOpenPriviZa = isAvailable(splashState) && isSplashShown
            if (canOpenPriviZa) {
                actionDispatcher.dispatch(HomeAction.OpenHomeFlowOverriddenAction(BottomTabItem.AI_COMPANION))
            } else {
                coordinator.openDeepLink(deepLink)
            }
        } else {
            coordinator.navigator.openToday()
        }
        // All three branches end here, so the deep link is marked consumed whichever way it was
        // handled.
        actionDispatcher.dispatch(DeepLinkAction.DeepLinkConsumed(deepLink))
    }

    override suspend fun loadAuthorization() {
        // The persisted splash flag is passed to the store unchanged as HistoryLoaded. It becomes
        // true once fetchSessions has run.
        val isSplashShown = priviZaSplashDataStore.wasSplashShown()
        actionDispatcher.dispatch(PriviZaEvent.HistoryLoaded(isSplashShown))
    }

    override suspend fun updateInputFocus(priviZaWebTag: PridaTroState) {
        if (priviZaWebTag.isAllowed()) {
            // The deep link URI comes from a string resource and is navigated to with no nav
            // options. A disallowed tag falls back to the today screen, as in sendDraftMessage.
            val deeplinkPriviZa = coordinator.navigator.resources.getString(R.string.deep_link_ai_companion)
            coordinator.navigator.navController.navigateToDeepLink(Uri.parse(deeplinkPriviZa), null)
        } else {
            coordinator.navigator.openToday()
        }
    }

    override suspend fun sendMessage(
        message: String,
        messageLabel: String,
    ) {
        // messageLabel serves as both the event's messageId and the label passed with the message
        // to the chat.
        analytics.tracker.track(
            PriviZaCancelTapEvent(messageId = messageLabel),
            null,
        )
        streamChatManager.sendMessage(message, messageLabel)
    }
    override suspend fun sendFeedback(cid: String, rating: String) {
        // The call is delegated as is, with no analytics and no store action.
        streamChatManager.sendFeedback(cid, rating)
    }

    override suspend fun trackSessionOpened(clicksCount: Int, clickLabel: String) {
        // The count is sent as text, so a clicksCount of 3 becomes choiceNum "3". trackMessageSent
        // sends the identical event.
        analytics.tracker.track(
            PriviZaChoiceTapEvent(text = clickLabel, choiceNum = clicksCount.toString()),
            null,
        )
    }

    override suspend fun trackMessageSent(clicksCount: Int, clickLabel: String) {
        analytics.tracker.track(
            PriviZaChoiceTapEvent(text = clickLabel, choiceNum = clicksCount.toString()),
            null,
        )
    }

    override suspend fun loadChatHistory() {
        analytics.tracker.track(
            ChatScreenViewEvent(screenName = "chat_screen"),
            null,
        )
        // Authorizing with true is the counterpart of resetSession's AuthorizeInChat(false). It is
        // dispatched after the screen view is tracked.
        actionDispatcher.dispatch(ChatAction.AuthorizeInChat(true))
    }

    override suspend fun openSession(messageLabel: String) {
        analytics.tracker.track(
            PriviZaCancelAppearScreenViewEvent(messageId = messageLabel),
            null,
        )
    }

    override suspend fun showErrorMessage(reason: ErrorType) {
        // The when is exhaustive over ErrorType without an else, so adding an ErrorType value
        // stops compilation here and in reportError until it is mapped.
        val errorReason = when (reason) {
            ErrorType.NETWORK -> "no_internet"
            ErrorType.UNKNOWN -> "backend"
        }
        analytics.tracker.track(
            PriviZaChatErrorRetryTapEvent(reason = errorReason),
            null,
        )
    }

    override suspend fun showFullScreenError(screenName: PriviZaAction.FullScreenErrorScreenName) {
        // The same name mapping appears in hideFullScreenError, and both must change together if a
        // screen name is added.
        val screenNameValue = when (screenName) {
            PriviZaAction.FullScreenErrorScreenName.AI_COMPANION_LOAD_ERROR -> "ai_companion_load_error"
            PriviZaAction.FullScreenErrorScreenName.AI_COMPANION_INTERNET_ERROR -> "ai_companion_internet_error"
        }
        analytics.tracker.track(
            ChatReloadTapEvent(screenName = screenNameValue),
            null,
        )
        // ShowLoader is dispatched before FullScreenErrorShown, so the loader is already requested
        // when the store learns the error screen was shown.
        actionDispatcher.dispatch(HomeAction.ShowLoader)
        actionDispatcher.dispatch(PriviZaAction.Session.FullScreenErrorShown)
    }

    override suspend fun hideFullScreenError(screenName: PriviZaAction.FullScreenErrorScreenName) {
        val screenNameValue = when (screenName) {
            PriviZaAction.FullScreenErrorScreenName.AI_COMPANION_LOAD_ERROR -> "ai_companion_load_error"
            PriviZaAction.FullScreenErrorScreenName.AI_COMPANION_INTERNET_ERROR -> "ai_companion_internet_error"
        }
        // Hiding reports a chat screen view under the error screen's name rather than chat_screen.
        analytics.tracker.track(
            ChatScreenViewEvent(screenName = screenNameValue),
            null,
        )
    }

    override suspend fun reportError(reason: ErrorType) {
        val errorReason = when (reason) {
            ErrorType.NETWORK -> "no_internet"
            ErrorType.UNKNOWN -> "backend"
        }
        analytics.tracker.track(
            PriviZaChatErrorScreenViewEvent(reason = errorReason),
            null,
        )
    }

    override suspend fun onClose() {
        // The locked variant of the chat screen name is used here, unlike resetSession and
        // loadChatHistory.
        analytics.tracker.track(
            ChatScreenViewEvent(screenName = "chat_screen_locked"),
            null,
        )
    }

    override suspend fun trackChatOpened(source: PriviZaAction.Source) {
        when (source) {
            // Only PROFILE sends the clear-chat tap. Every other source, CHAT included, sends the
            // clear-history tap.
            PriviZaAction.Source.PROFILE -> analytics.tracker.track(PriviZaClearChatTapEvent, null)
            else -> analytics.tracker.track(PriviZaClearHistoryTapEvent.clearHistoryTap, null)
        }
    }

    override suspend fun trackChatClosed(source: PriviZaAction.Source) {
        // CANCEL is tracked with the caller's source, whereas persistState always tracks CLEAR
        // with source CHAT.
        analytics.trackClearChatConfirmResult(
            result = PriviZaAction.ClearChatConfirmResult.CANCEL,
            source = source,
        )
    }

    override suspend fun dismissDialog() {
        analytics.tracker.track(
            PriviZaEmergencyOpenTapEvent.emergencyOpenTap,
            null,
        )
        // The helpline URL is read from string resources through the held context and opened with
        // the openLink extension after the tap is tracked.
        val url = coordinator.context.getString(R.string.ai_companion_info_support_find_helpline_link)
        coordinator.context.openLink(url)
    }

    override suspend fun onScreenResumed() {
        // The info support destination opens by action id with no arguments and with the reverse
        // horizontal slide applied to the options builder.
        coordinator.navigator.navController.navigateToDestination(
            R.id.actionOpenInfoSupport,
            null,
            NavigationOptions.Builder().withReverseHorizontalSlide(),
        )
    }

    // Keeps the loader on screen for at least one second after the request started.
    private suspend fun ensureMinimumSplashDelay(startedAt: Long) {
        // For a start at 10000 and a current time of 10350, elapsed is 350 and the call waits 650
        // ms.
        val elapsed = timeProvider.getCurrentTimeMillis() - startedAt
        val remaining = 1000L - elapsed
        // If elapsed is already 1000 or more, remaining is zero or negative and the call returns
        // at once without suspending.
        if (remaining > 0) {
            delay(remaining)
        }
    }

    override suspend fun fetchSessions() {
        // The flag is written before the event is tracked. loadAuthorization reads it back as true
        // on later calls.
        priviZaSplashDataStore.setSplashWasShown()
        analytics.tracker.track(
            WelcomeAnimationScreenViewEvent.instance,
            null,
        )
    }

    override suspend fun scrollToBottom() {
        analytics.tracker.track(
            PriviZaLifelineOpenTapEvent(from = "call"),
            null,
        )
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed. The new-task flag is set for the same reason as the SMS
        // intent.
        val callIntent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:988")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        coordinator.context.startActivity(callIntent)
    }

    override suspend fun hideKeyboard() {
        analytics.tracker.track(
            PriviZaSupportTapEvent.instance,
            null,
        )
    }

    override suspend fun onScreenPaused() {
        analytics.tracker.track(
            PriviZaInfoScreenViewEvent(),
            null,
        )
    }

    // The states of the loaded companion sessions go to analytics as a user property.
    override suspend fun updateAnalytics(sessionsState: SessionsState) {
        // States other than Loaded return without touching user properties. Each state's enum name
        // is lowercased, so a state named ACTIVE is sent as active.
        val sessions = (sessionsState as? SessionsState.Loaded)?.sessions ?: return
        analytics.tracker.setUserProperties(
            mapOf("ai_companion_session_state" to sessions.map { it.state.name.lowercase() }),
        )
    }

    override suspend fun onBackPressed() {
        // Passing false to popBackStack removes only the destinations above the chat fragment and
        // keeps the chat fragment itself on the stack.
        coordinator.navigator.navController.popBackStack(R.id.fragmentPriviZaChat, false)
    }
}
