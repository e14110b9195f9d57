/*
 * Events that drive the agreement state machine, each also usable as a user analytics event. The
 * reducer turns each event into the next AgreementState: Loaded seeds a status, Accept and
 * AcceptNewVersion create a pending acceptance, and the check and submit events move it into
 * checked outcomes. The effect handler produces many of these events.
 */
package agreement

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domainuser.models.AgreementPlace
import profilesync.UserAnalyticsEvent
import user.AgreementAcceptance

public sealed interface AgreementAction : UserAnalyticsEvent {
    public data object Load : AgreementAction
    public data class Loaded(val agreementStatus: AgreementAcceptance) : AgreementAction
    /**
     * The timeSeconds value becomes the Accepted timestamp in the Pending state the reducer
     * builds.
     */
    public data class Accept(val timeSeconds: Long) : AgreementAction
    public data object CheckStatus : AgreementAction
    public data class AgreementUpToDate(val status: AgreementAcceptance.Accepted) : AgreementAction
    /**
     * The reducer keeps the state's existing acceptance and stores this error beside it in a
     * Failed state.
     */
    public data class StatusFetchError(val error: Exception) : AgreementAction
    public data object Expired : AgreementAction
    public data class SubmitSuccess(val timeSeconds: Long, val source: AgreementPlace) :
        AgreementAction

    public data class SubmitFailure(val error: Throwable, val timeSeconds: Long) : AgreementAction
    public data class AcceptNewVersion(val timeSeconds: Long) : AgreementAction
    public data object NewAgreementScreenViewed : AgreementAction
    public data object SendPending : AgreementAction
    public data class PolicyClicked(val type: PolicyType) : AgreementAction
}
