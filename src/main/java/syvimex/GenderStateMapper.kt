/*
 * Turns the global app state into a GenderState each time it is invoked. An in-progress onboarding
 * yields the two gender options with localized titles, any Gender already chosen as the
 * preselected id, and action flows built around the dispatcher. Every other onboarding state
 * yields Empty, which has only a viewed action.
 */
package syvimex

import app.chat.factory.GlobalState
import app.onboarding.OnboardingState
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.workoutme.R
import actions.ActionFlow

internal class GenderStateMapper(
    val deps: GenderViewStateMapper,
) : (GlobalState) -> GenderState {
    override operator fun invoke(state: GlobalState): GenderState {
        val onboardingModel = state.onboardingState
        val actionFlowDep = deps.actionDispatcher
        return when (onboardingModel) {
            is OnboardingState.InProgress -> {
                val genderItemFactory = deps.genderItemFactory
                val localization = genderItemFactory.localizationProvider
                // Options always come in the order male, then female. The preselected id is the
                // first Gender found among the container's parameters, or null when none is
                // present.
                GenderState.Loaded(
                    listOf(
                        GenderItem(Gender.MALE.id,
                            R.drawable.ic_male,
                            localization.getString(R.string.feature_onboarding_gender_male)),
                        GenderItem(Gender.FEMALE.id,
                            R.drawable.ic_female,
                            localization.getString(R.string.feature_onboarding_gender_female))
                    ),
                    onboardingModel.container.parameters.filterIsInstance<Gender>().firstOrNull()?.id,
                    ActionFlow(null as String?, GenderIdSelectionCoroutine(actionFlowDep)::invoke),
                    ActionFlow(onboardingModel,
                        GenderStateMappingCoroutine(onboardingModel, actionFlowDep)::invoke),
                    ActionFlow(null, GenderPhaseCoroutine(actionFlowDep)::invoke)
                )
            }

            else -> GenderState.Empty(ActionFlow(null,
                GenderPhaseRetryCoroutine(actionFlowDep)::invoke))
        }
    }
}
