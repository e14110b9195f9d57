package syvimex

import app.chat.factory.GlobalState
import onboarding.OnboardingState
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.workoutme.R
import actions.ActionFlow

public class GenderStateMapper(
    public val deps: GenderViewStateMapper,
) : (GlobalState) -> GenderState {
    public override operator fun invoke(state: GlobalState): GenderState {
        val onboardingModel = state.onboardingModel
        val actionFlowDep = deps.actionFlowDep
        // Only an in-progress onboarding produces cards. Any other onboarding state maps to Empty,
        // which has only a viewed action.
        return when (onboardingModel) {
            is OnboardingState.InProgress -> {
                val genderItemFactory = deps.genderItemFactory
                val localization = genderItemFactory.localizationProvider
                // Cards are always male then female. selectedId is the first Gender found among
                // the stored answers, or null if none was given.
                GenderState.Loaded(
                    listOf(
                        GenderItem(Gender.MALE.id,
                            R.drawable.ic_male,
                            localization.getString(R.string.feature_onboarding_gender_male)),
                        GenderItem(Gender.FEMALE.id,
                            R.drawable.ic_female,
                            localization.getString(R.string.feature_onboarding_gender_female))
                    ),
                    onboardingModel.container.answers.filterIsInstance<Gender>().firstOrNull()?.id,
                    ActionFlow(null as String?, ComposeBlockComposables(actionFlowDep)),
                    ActionFlow(onboardingModel,
                        GenderStateMappingCoroutine(onboardingModel, actionFlowDep)),
                    ActionFlow(null, GenderPhaseCoroutine(actionFlowDep))
                )
            }

            else -> GenderState.Empty(ActionFlow(null,
                GenderPhaseRetryCoroutine(actionFlowDep)))
        }
    }
}
