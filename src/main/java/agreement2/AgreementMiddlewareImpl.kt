package agreement2

import agreement.AgreementAction
import agreement.AgreementEffectHandler
import agreement.AgreementState
import analytics.events.ObvibexUpdatingPolicyAgreeTapEvent as UpdatingPolicyAgreeTapEvent
import app.connectivity.contract.ConnectivityMonitor
import app.connectivity.contract.isNetworkAvailable
import app.di6.ErrorReporter
import app.factories3.UiEffectDispatcher
import app.home.middleware.HomeAction
import app.user.usecase.ChangeUserAgreementUseCase
import app.user.usecase.GetUserAgreementStatusUseCase
import app.user.usecase.GetUserAgreementUseCase
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.domainuser.models.AgreementPlace
import uieffects.AgreementUiEvent
import usecase.Result
import user.AgreementAcceptance
import user.AgreementState.AgreementError
import user.AgreementState.AgreementExpired
import user.AgreementState.AgreementFresh
import app.redux.ActionDispatcher
import logging.Logger2
import user.request.AcceptAgreementRequest

class AgreementMiddlewareImpl(
    private val getAgreementUseCase: GetUserAgreementStatusUseCase,
    private val checkAgreementStatusUseCase: GetUserAgreementUseCase,
    private val sendAgreementUseCase: ChangeUserAgreementUseCase,
    private val actionDispatcher: ActionDispatcher,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val connectivityManager: ConnectivityMonitor,
    private val analytics: ErrorReporter,
) : AgreementEffectHandler {

    /**
     * checking if agreement is up to date
     * IF NO: Dispatch AgreementAction.Expired
     * IF YES: Dispatch AgreementAction.AgreementUpToDate(agreementStatus)
     * IF ERROR: Dispatch AgreementAction.StatusFetchError(error)
     */
    override suspend fun checkStatus() {
        // The three branches cover fresh, expired and error results, and each dispatches exactly
        // one action.
        when (val state = checkAgreementStatusUseCase()) {
            is AgreementFresh -> actionDispatcher.dispatch(AgreementAction.AgreementUpToDate(state.agreementStatus))
            // AgreementExpired carries no data, so it is matched by value rather than by type.
            AgreementExpired -> actionDispatcher.dispatch(AgreementAction.Expired)
            is AgreementError -> actionDispatcher.dispatch(AgreementAction.StatusFetchError(state.error))
            // The use case gives no state when nothing is stored; there is then nothing to report.
            null -> Unit
        }
    }

    /**
     * Sends the accepted agreement time of a pending state; does nothing if no time is present.
     * - In case of success, dispatch [AgreementAction.SubmitSuccess], followed by
     *   [HomeAction.OpenLaunchFlow] for a new agreement.
     * - In case of error, dispatch [AgreementAction.SubmitFailure] and emit [AgreementUiEvent.ShowLoading];
     *   an unknown error is reported for a new agreement.
     * - In case of no internet, emit [AgreementUiEvent.ShowNoNetwork] and report a network error.
     */
    override suspend fun submit(state: AgreementState) {
        // Only a pending state carries a status to submit; any other state is ignored silently.
        if (state !is AgreementState.HasAgreementStatus.Pending) return

        // Connectivity is checked before the time, so when offline the no-network effect is shown
        // even if there is no time to send.
        if (!connectivityManager.isNetworkAvailable()) {
            uiEffectDispatcher.emitEffect(AgreementUiEvent.ShowNoNetwork)
            analytics.reportError(ErrorType.NETWORK)
            return
        }

        val source = state.source
        // Without an accepted time there is nothing to submit, and nothing is dispatched or
        // emitted.
        val time = state.agreementStatus?.time ?: return

        when (val result = sendAgreementUseCase(AcceptAgreementRequest(time, source))) {
            is Result.Success -> {
                // SubmitSuccess is dispatched before OpenLaunchFlow, so the acceptance is handled
                // first.
                actionDispatcher.dispatch(AgreementAction.SubmitSuccess(time, source))
                if (source == AgreementPlace.NEW_AGREEMENT) {
                    actionDispatcher.dispatch(HomeAction.OpenLaunchFlow)
                }
            }
            is Result.Failure -> {
                actionDispatcher.dispatch(AgreementAction.SubmitFailure(result.error, time))
                uiEffectDispatcher.emitEffect(AgreementUiEvent.ShowLoading)
                // Failures are reported only for a new agreement; other sources just dispatch
                // SubmitFailure.
                if (source == AgreementPlace.NEW_AGREEMENT) {
                    analytics.reportError(ErrorType.UNKNOWN)
                }
            }
        }
    }

    /**
     * Reads the stored agreement and dispatches [AgreementAction.Loaded] with it.
     * If loading fails, the error is logged and the agreement is considered not yet accepted.
     */
    override suspend fun sendPending() {
        when (val loadAction = getAgreementUseCase()) {
            is Result.Success -> actionDispatcher.dispatch(AgreementAction.Loaded(loadAction.value))
            is Result.Failure -> {
                Logger2.LogHolder.e(
                    loadAction.error,
                    "Did not manage to load the agreement," +
                        " will consider it as not yet accepted"
                )
                // Falling back to NotAccepted means every load ends in a Loaded action, even when
                // reading fails.
                actionDispatcher.dispatch(AgreementAction.Loaded(AgreementAcceptance.NotAccepted))
            }
        }
    }

    /**
     * Tracks the agree tap on the updated policy.
     */
    override fun onExpired() {
        analytics.tracker.track(UpdatingPolicyAgreeTapEvent, null)
    }
}
