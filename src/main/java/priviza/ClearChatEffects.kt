/*
 * Runs the clear-chat flow for companion sessions and reports each outcome through dispatched
 * actions, analytics events and snackbar effects. loadSessions fetches the session list and
 * dispatches it or a failure. clearChat takes the current SessionsState, resets the first ACTIVE
 * session and, on success, dispatches ClearChatResetSucceeded with the same session list.
 * onClearSuccess takes a session list and either reports success at once or disconnects chat and
 * creates a new BETTER_MIND session first. Three private helpers share one error rule:
 * UnknownHostException and SocketTimeoutException count as no internet, and any other Throwable
 * counts as a backend error.
 */
package priviza

import app.priviza.session.CreateSessionRequest
import app.priviza.session.CreateSessionUseCase
import app.priviza.session.ResetSessionRequest
import app.priviza.session.ResetSessionUseCase
import app.priviza.session.SessionStatusUseCase
import app.priviza.state.SessionsState
import app.analytics.profile.ManagePersonalDataErrorScreenViewEvent
import app.chat.effects.ChatAction
import app.companion.session.PriviZaSession
import app.factories3.TextSnackbar
import app.factories3.UiEffectDispatcher
import app.factory.PriviZaAnalytics
import app.home.middleware.HomeAction
import app.locale.formatting.LocalizedStrings
import com.jalvivo.obvibex.domainaicompanionmodel.models.CompanionType
import com.jalvivo.obvibex.domainaicompanionmodel.models.SessionState
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction
import com.jalvivo.obvibex.reduxcore.priviza.ClearChatAction
import com.jalvivo.workoutme.R
import streamchat.StreamChatManager
import usecase.Result
import sessions.AiCompanionSessionsMiddleware as PriviZaSessionsMiddleware
import app.redux.ActionDispatcher

class ClearChatEffects(
    private val actionDispatcher: ActionDispatcher,
    private val getPriviZaSessionsUseCase: SessionStatusUseCase,
    private val resetPriviZaSessionUseCase: ResetSessionUseCase,
    private val createPriviZaSessionUseCase: CreateSessionUseCase,
    private val localizationProvider: LocalizedStrings,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val streamChatManager: StreamChatManager,
    private val analytics: PriviZaAnalytics
) : PriviZaSessionsMiddleware {
    /**
     * Shows the loader, fetches all sessions, then dispatches Loaded on success, or on failure
     * dispatches Failed, tracks an error-screen view and shows an error snackbar.
     */
    override suspend fun loadSessions() {
        actionDispatcher.dispatch(HomeAction.ShowLoader)
        try {
            when (val result = getPriviZaSessionsUseCase.execute() as Result<List<PriviZaSession>>) {
                is Result.Failure -> {
                    actionDispatcher.dispatch(HomeAction.HideLoader)
                    actionDispatcher.dispatch(ClearChatAction.Failed(result.error))
                    analytics.tracker.track(
                        ManagePersonalDataErrorScreenViewEvent(
                            getManagePersonalDataErrorScreenEntranceSource(result.error)
                        ),
                        null
                    )
                    showError(result.error)
                }
                is Result.Success -> {
                    actionDispatcher.dispatch(ClearChatAction.Loaded(result.value))
                }
            }
        } finally {
            // The finally block hides the loader even when the use case throws or the coroutine is
            // cancelled.
            actionDispatcher.dispatch(HomeAction.HideLoader)
        }
    }

    /**
     * Only the ACTIVE session is reset, but the full list is carried into every success and
     * failure action so later steps keep the sessions.
     */
    override suspend fun clearChat(state: SessionsState) {
        // Tracked before any check, so a confirm event is recorded even when the method returns
        // early and nothing is cleared.
        analytics.trackClearChatConfirm(
            action = PriviZaAction.ClearChatConfirmResult.CLEAR,
            source = PriviZaAction.Source.PROFILE
        )
        // Only Loaded and Clearing carry sessions; any other state gives an empty list, and the
        // method returns with no action dispatched.
        val sessions = when (state) {
            is SessionsState.Loaded -> state.sessions
            is SessionsState.Clearing -> state.sessions
            else -> emptyList()
        }
        if (sessions.isEmpty()) return

        // If several sessions are ACTIVE, the first in list order is used.
        val sessionId = sessions
            .firstOrNull { it.state == SessionState.ACTIVE }
            ?.sessionId
        // A non-empty list without an ACTIVE session is tracked as a BACKEND failure and
        // dispatched with a null error, and no snackbar is shown.
        if (sessionId == null) {
            analytics.trackClearChatFailure(
                reason = PriviZaAction.ClearChatFailReason.BACKEND,
                source = PriviZaAction.Source.PROFILE
            )
            actionDispatcher.dispatch(ClearChatAction.ClearChatFailed(null, sessions))
            return
        }

        // Success tracks no analytics here; success is tracked later in onClearSuccess.
        when (val result = resetPriviZaSessionUseCase.execute(ResetSessionRequest(sessionId = sessionId))) {
            is Result.Success -> actionDispatcher.dispatch(
                PriviZaAction.Screen.ClearChatResetSucceeded(
                    sessions = sessions
                )
            )
            is Result.Failure -> {
                analytics.trackClearChatFailure(
                    reason = getClearChatFailureReason(result.error),
                    source = PriviZaAction.Source.PROFILE
                )
                actionDispatcher.dispatch(
                    ClearChatAction.ClearChatFailed(
                        error = result.error,
                        sessions = sessions
                    )
                )
                showError(result.error)
            }
        }
    }

    /**
     * With recreateSession false, success is reported at once. With true, a new session must be
     * created before success is reported. The success snackbar is shown only when the flow
     * succeeds.
     */
    override suspend fun onClearSuccess(
        sessions: List<PriviZaSession>,
        recreateSession: Boolean
    ) {
        if (recreateSession.not()) {
            analytics.trackClearChatSuccess(source = PriviZaAction.Source.PROFILE)
            actionDispatcher.dispatch(ClearChatAction.ClearChatSucceeded)
        } else {
            // The chat connection is dropped and marked unauthorized before the new session is
            // created.
            streamChatManager.disconnect()
            actionDispatcher.dispatch(ChatAction.AuthorizeInChat(false))
            when (val result = createPriviZaSessionUseCase.execute(
                CreateSessionRequest(
                    companionType = CompanionType.BETTER_MIND
                )
            )) {
                is Result.Failure -> {
                    analytics.trackClearChatFailure(
                        reason = getClearChatFailureReason(result.error),
                        source = PriviZaAction.Source.PROFILE
                    )
                    actionDispatcher.dispatch(
                        ClearChatAction.ClearChatFailed(
                            error = result.error,
                            sessions = sessions
                        )
                    )
                    actionDispatcher.dispatch(
                        PriviZaAction.ErrorReport.Reported(result.error)
                    )
                    showError(result.error)
                    // Returning here skips the success snackbar below.
                    return
                }
                is Result.Success -> {
                    analytics.trackClearChatSuccess(source = PriviZaAction.Source.PROFILE)
                    actionDispatcher.dispatch(ClearChatAction.ClearChatSucceeded)
                }
            }
        }

        // Reached by both success paths: no recreation, or a successful recreation.
        val message = localizationProvider.getString(
            R.string.manage_personal_data_bettermind_clear_chat_success
        )
        uiEffectDispatcher.emitEffect(
            TextSnackbar(
                title = message,
                icon = R.drawable.ic_checkbox_fill
            )
        )
    }

    /**
     * Example: a SocketTimeoutException maps to NO_INTERNET, while any other exception, such as an
     * IllegalStateException, maps to BACKEND.
     */
    private fun getClearChatFailureReason(error: Throwable): PriviZaAction.ClearChatFailReason {
        return when (error) {
            is java.net.UnknownHostException,
            is java.net.SocketTimeoutException -> PriviZaAction.ClearChatFailReason.NO_INTERNET
            else -> PriviZaAction.ClearChatFailReason.BACKEND
        }
    }

    /**
     * Uses the same classification as getClearChatFailureReason, but returns the string source for
     * the error-screen analytics event.
     */
    private fun getManagePersonalDataErrorScreenEntranceSource(error: Throwable): String {
        return when (error) {
            is java.net.UnknownHostException,
            is java.net.SocketTimeoutException -> "no_internet"
            else -> "backend"
        }
    }

    /**
     * Picks the no-internet text and icon for the two network exceptions; every other error gets
     * the generic problem text with a close icon.
     */
    private suspend fun showError(error: Throwable) {
        val (messageRes, iconRes) = when (error) {
            is java.net.UnknownHostException,
            is java.net.SocketTimeoutException ->
                R.string.error_no_internet_title to R.drawable.ic_internet_error
            else ->
                R.string.error_we_run_into_a_problem to R.drawable.ic_close_fill
        }
        val message = localizationProvider.getFormattedString(messageRes)
        uiEffectDispatcher.emitEffect(
            TextSnackbar(
                title = message,
                icon = iconRes
            )
        )
    }

}
