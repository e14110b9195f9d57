/*
 * A pure reducer that maps each AgreementAction to the next AgreementState. It is exposed both as
 * a static reduce and as a function object that delegates to it. The state carries an acceptance
 * through several stages: Loaded produces NeedsCheck, CheckStatus produces VersionCheckInProgress,
 * and the outcomes are Fresh, Failed or Expired. Every outcome action is ignored unless the
 * current state already holds a status.
 */
package agreement

import com.jalvivo.obvibex.domainuser.models.AgreementPlace
import user.AgreementAcceptance

class AgreementReducer :
    (AgreementState, AgreementAction) -> AgreementState
{
    public companion object {

        /**
         * Pure mapping: returns a new state or the same instance. Load, NewAgreementScreenViewed,
         * SendPending and PolicyClicked pass state through. Accept and AcceptNewVersion replace
         * any state, Initial included, with Pending.
         */
        @JvmStatic
        public fun reduce(
            state: AgreementState,
            action: AgreementAction,
        ): AgreementState = when (action) {
            is AgreementAction.Load -> state
            is AgreementAction.Loaded -> AgreementState.HasAgreementStatus.NeedsCheck(
                action.agreementStatus
            )

            is AgreementAction.Accept -> AgreementState.HasAgreementStatus.Pending(
                AgreementAcceptance.Accepted(
                    action.timeSeconds
                ), AgreementPlace.INITIAL_AGREEMENT
            )

            is AgreementAction.NewAgreementScreenViewed -> state
            is AgreementAction.CheckStatus -> {
                // Any state outside HasAgreementStatus comes back as the same instance, so a
                // CheckStatus sent before Loaded or Accept does nothing. For example,
                // NeedsCheck(s) becomes VersionCheckInProgress(s).
                if (state is AgreementState.HasAgreementStatus) {
                    AgreementState.HasAgreementStatus.VersionCheckInProgress(
                        state.agreementStatus
                    )
                } else state
            }

            is AgreementAction.AgreementUpToDate -> {
                if (state is AgreementState.HasAgreementStatus) {
                    // Unlike the other outcomes, this one stores the status delivered by the
                    // action, not the state's own status. A fetched acceptance therefore replaces
                    // the local one.
                    AgreementState.HasAgreementStatus.CheckedState.Fresh(
                        action.status
                    )
                } else state
            }

            is AgreementAction.StatusFetchError -> {
                // The previous acceptance survives beside the error, so a retry can start from it.
                if (state is AgreementState.HasAgreementStatus) {
                    AgreementState.HasAgreementStatus.CheckedState.Failed(
                        state.agreementStatus,
                        action.error
                    )
                } else state
            }

            is AgreementAction.Expired -> {
                if (state is AgreementState.HasAgreementStatus) {
                    AgreementState.HasAgreementStatus.CheckedState.Expired(state.agreementStatus)
                } else state
            }

            is AgreementAction.SubmitSuccess -> {
                // The acceptance already held in the state becomes Fresh. For example,
                // Pending(Accepted(t), NEW_AGREEMENT) becomes Fresh(Accepted(t)).
                if (state is AgreementState.HasAgreementStatus) {
                    AgreementState.HasAgreementStatus.CheckedState.Fresh(
                        state.agreementStatus
                    )
                } else state
            }

            is AgreementAction.SubmitFailure -> {
                if (state is AgreementState.HasAgreementStatus) {
                    AgreementState.HasAgreementStatus.CheckedState.Failed(
                        state.agreementStatus,
                        action.error
                    )
                } else state
            }

            is AgreementAction.AcceptNewVersion -> AgreementState.HasAgreementStatus.Pending(
                AgreementAcceptance.Accepted(
                    action.timeSeconds
                ), AgreementPlace.NEW_AGREEMENT
            )

            is AgreementAction.SendPending -> state
            is AgreementAction.PolicyClicked -> state
        }
    }

    // Lets the reducer be passed wherever a (state, action) -> state function is expected.
    override fun invoke(state: AgreementState, action: AgreementAction): AgreementState {
        return reduce(state, action)
    }
}
