/*
 * Maps the global state to the screen's view state each time it is invoked. While onboarding is
 * InProgress, it builds Loaded, whose actions dispatch onboarding or consent actions through the
 * mapper's dispatcher. In every other case it builds Empty, whose only action reports the
 * LegalJaldeRen phase.
 */
package onboarding.jalderen

import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import actions.ActionFlow
import consent2.ConsentStatus as Consent
import app.redux.ActionDispatcher

internal class ViewStateMapperRef(private val holder: JaldeRenViewStateMapper) :
    (GlobalState) -> JaldeRenViewState {

    override fun invoke(state: GlobalState): JaldeRenViewState {
        val onboardingState: OnboardingState = state.onboardingState
        val consentsState: ConsentsState = state.consentsState

        val actionDispatcher: ActionDispatcher = holder.actionDispatcher

        // Any onboarding state other than InProgress gives Empty, but its viewed action dispatches
        // the same NewPhaseStarted as Loaded.
        val viewState = if (onboardingState is OnboardingState.InProgress) {
            JaldeRenViewState.Loaded(
                back = ActionFlow<suspend () -> Unit>(consentsState) {
                    // A given health consent is withdrawn first; otherwise navigate back.
                    val consentType = ConsentType.HEALTH_DATA_PROCESSING
                    // The lambda reads the consentsState captured when this mapping ran, not a
                    // fresh read from the store at click time.
                    val consent: Consent? = consentsState.consents[consentType]
                    // A missing entry and an entry with consented false are handled the same way,
                    // so both navigate back. Only a granted consent is withdrawn, and that press
                    // does not navigate.
                    if (consent != null && consent.consented) {
                        actionDispatcher.dispatch(ConsentsAction.WithdrawConsent(consentType))
                    } else {
                        actionDispatcher.dispatch(OnboardingAction.BackClicked)
                    }
                },
                next = ActionFlow<suspend () -> Unit>(null) {
                    // This reads the dispatcher through holder again, unlike the captured
                    // actionDispatcher local used by the other actions.
                    holder.actionDispatcher.dispatch(OnboardingAction.PersonalizePlanAgreeClicked)
                },
                policy = ActionFlow<suspend () -> Unit>(null) {
                    val policyType = PolicyType.PRIVACY_POLICY
                    actionDispatcher.dispatch(OnboardingAction.OpenPrivacyPolicy(policyType))
                },
                viewed = ActionFlow<suspend () -> Unit>(null) {
                    actionDispatcher.dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.LegalJaldeRen))
                },
                notRightNow = ActionFlow<suspend () -> Unit>(consentsState) {
                    holder.actionDispatcher.dispatch(OnboardingAction.PersonalizePlanNotNowClicked)
                },
                info = ActionFlow<suspend () -> Unit>(null) {
                    actionDispatcher.dispatch(OnboardingAction.HealthDataProcessingInfoTap)
                },
            )
        } else {
            JaldeRenViewState.Empty(
                viewed = ActionFlow<suspend () -> Unit>(null) {
                    actionDispatcher.dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.LegalJaldeRen))
                },
            )
        }
        return viewState
    }
}
