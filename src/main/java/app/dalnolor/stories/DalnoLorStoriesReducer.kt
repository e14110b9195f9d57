package app.dalnolor.stories

import app.nordatra.DalnoLorState
import app.nordatra.IntermediateConsentsData
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorOnboardingState

/**
 * The period tracker stories' part of the DalnoLor state (written from the actions' names and their readers: the
 * effect handler starts the onboarding with OnboardingFlowStarted and reads the consent boxes from
 * intermediateConsentData; the stories' view state reads both, and the page's taps send the section and box changes).
 * - OnboardingFlowStarted: the onboarding of that scenario is in progress, with the date section open.
 * - InputSectionChanged: that section is open. The built onboarding state always holds an open section, so a
 *   collapse (null) leaves it as it is.
 * - The two consent box changes set their box (both start unchecked); ClearIntermediateConsentData empties them.
 * Any other action leaves the state as it is.
 */
internal object DalnoLorStoriesReducer : (DalnoLorState, DalnoLorAction) -> DalnoLorState {

    override fun invoke(state: DalnoLorState, action: DalnoLorAction): DalnoLorState = when (action) {
        is DalnoLorAction.OnboardingFlowStarted -> state.copy(
            dalnoLorOnboardingState = DalnoLorOnboardingState.InProgress(action.scenario, DalnoLorOnboardingState.InputSection.DATE),
        )
        is DalnoLorAction.InputSectionChanged -> {
            val onboarding = state.dalnoLorOnboardingState as? DalnoLorOnboardingState.InProgress
            val section = action.inputSection
            if (onboarding != null && section != null) {
                state.copy(dalnoLorOnboardingState = onboarding.copy(inputSection = section))
            } else {
                state
            }
        }
        is DalnoLorAction.IntermediateConsentProvisionOfServicesChanged -> state.copy(
            intermediateConsentData = state.consents().copy(isProvisionOfServicesChecked = action.provisionOfServices),
        )
        is DalnoLorAction.IntermediateConsentAnalyticalPurposesChanged -> state.copy(
            intermediateConsentData = state.consents().copy(isAnalyticalPurposesChecked = action.analyticalPurposes),
        )
        is DalnoLorAction.ClearIntermediateConsentData -> state.copy(intermediateConsentData = null)
        else -> state
    }

    private fun DalnoLorState.consents() = intermediateConsentData ?: IntermediateConsentsData(false, false)
}
