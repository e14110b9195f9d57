/*
 * Maps the global state to the screen state on each call. Idle onboarding yields Initial. Any
 * other onboarding state is treated as in progress, and a fresh Loaded is built with new action
 * wrappers, the four answer options and the answer already stored among the onboarding parameters.
 */
package app.help

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.onboarding.OnboardingState
import com.jalvivo.obvibex.domainuser.models.LastTimeIdealWeight
import com.jalvivo.workoutme.R

class IdealWeightViewStateFunction(
    private val mapper: IdealWeightMapperParams
) : (GlobalState) -> IdealWeightState {
    override fun invoke(state: GlobalState): IdealWeightState {
        val idleState = state.onboardingState
        // Compares against the Idle object, so every other onboarding state falls through to the
        // cast below.
        if (idleState == OnboardingState.Idle) return IdealWeightState.Initial
        // Takes the first LastTimeIdealWeight among the collected parameters, or null when none is
        // stored yet, so nothing is preselected.
        val selectedWeight = (idleState as OnboardingState.InProgress).container.parameters.filterIsInstance<LastTimeIdealWeight>().firstOrNull()
        val viewedAction: ActionFlow<suspend () -> Unit> = ActionFlow(
            null,
            action = SetIdealWeightPhaseEffect(mapper)
        )
        val nextAction: ActionFlow<suspend (LastTimeIdealWeight) -> Unit> = ActionFlow(
            null,
            action = IdealWeightDispatchSuspend(mapper)
        )
        val backAction: ActionFlow<suspend (LastTimeIdealWeight?) -> Unit> = ActionFlow(
            null,
            action = IdealWeightClearSuspend(mapper)
        )
        // Options come in a fixed order from most to least recent. The interval titles get their
        // numbers as format arguments: 1 and 2 for the one-to-two-years string, and 3 for the
        // more-than string.
        val items = with(mapper.itemsFactory.localizationProvider) {
            listOf(
                IdealWeightItem(
                    idealWeight = LastTimeIdealWeight.LESS_THAN_YEAR_AGO,
                    icon = R.drawable.ic_fine,
                    title = getString(R.string.feature_onboarding_ideal_weight_less_than_a_year_ago)
                ),
                IdealWeightItem(
                    idealWeight = LastTimeIdealWeight.ONE_TO_TWO_YEARS,
                    icon = R.drawable.ic_normal,
                    title = getString(R.string.feature_onboarding_ideal_weight_years_interval_ago, 1, 2)
                ),
                IdealWeightItem(
                    idealWeight = LastTimeIdealWeight.MORE_THAN_3_YEARS_AGO,
                    icon = R.drawable.ic_bad,
                    title = getString(R.string.feature_onboarding_ideal_weight_more_than_years_count_ago, 3)
                ),
                IdealWeightItem(
                    idealWeight = LastTimeIdealWeight.NEVER,
                    icon = R.drawable.ic_very_bad,
                    title = getString(R.string.feature_onboarding_ideal_weight_never)
                )
            )
        }
        return IdealWeightState.Loaded(
            viewed = viewedAction,
            back = backAction,
            next = nextAction,
            items = items,
            selectedIdealWeight = selectedWeight
        )
    }
}
