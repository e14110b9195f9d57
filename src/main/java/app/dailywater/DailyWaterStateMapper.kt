/*
 * Maps the global state to the daily-water view state. It is Loaded only while onboarding is
 * InProgress and Loading otherwise. The Loaded state carries four fixed options with localized
 * titles, the stored DailyWater answer, and ActionFlows whose actions dispatch through the
 * ActionDispatcher. mapToViewState forwards to invoke, so either form can serve as the mapper.
 */
package app.dailywater

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.onboarding.OnboardingState
import com.jalvivo.obvibex.domainuser.models.DailyWater
import com.jalvivo.workoutme.R
import app.redux.ActionDispatcher

internal class DailyWaterStateMapper(
    private val actionDispatcher: ActionDispatcher,
    private val dailyWaterItemFactory: DailyWaterItemFactory,
) : (GlobalState) -> DailyWaterViewState {

    override fun invoke(state: GlobalState): DailyWaterViewState {
        val onboardingState = state.onboardingState
        return if (onboardingState is OnboardingState.InProgress) {
            // Options stay in this order, and each id comes from the matching DailyWater constant.
            // Titles are formatted with the counts passed here; for example, the interval option
            // receives 2 and 6.
            val items = with(dailyWaterItemFactory) {
                listOf(
                    localizationProvider.getString(
                        R.string.feature_onboarding_daily_water_about_glasses_count,
                        2
                    ).let { DailyWaterItem(DailyWater.TWO_GLASSES.id, R.drawable.ic_water, it) },

                    localizationProvider.getString(
                        R.string.feature_onboarding_daily_water_glasses_interval,
                        2, 6
                    ).let { DailyWaterItem(DailyWater.SIX_GLASSES.id, R.drawable.ic_dairy, it) },

                    localizationProvider.getString(
                        R.string.feature_onboarding_daily_water_more_than_glasses,
                        6
                    ).let { DailyWaterItem(DailyWater.MORE_SIX_GLASSES.id, R.drawable.ic_flood, it) },

                    localizationProvider.getString(R.string.feature_onboarding_daily_water_coffee_or_tea)
                        .let { DailyWaterItem(DailyWater.COFFEE_OR_TEA.id, R.drawable.ic_coffee, it) },
                )
            }
            // selectedId is the id of the first DailyWater found among the onboarding parameters,
            // or null when there is none, which leaves the screen's selection empty.
            DailyWaterViewState.Loaded(
                selectedId = onboardingState.container.parameters.filterIsInstance<DailyWater>().firstOrNull()?.id,
                viewed = ActionFlow(null) { OnboardingPhaseSuspendFunction(actionDispatcher)() },
                backButtonClicked = ActionFlow(null) { id: Int? -> SelectedWaterSuspendFunction(actionDispatcher)(id) },
                nextButtonClicked = ActionFlow(null) { id: Int -> DailyWaterPhaseSuspendFunction(actionDispatcher)(id) },
                items = items
            )
        } else {
            DailyWaterViewState.Loading
        }
    }

    /** The view state for [state] (StateFactory's `mapper::mapToViewState`). */
    fun mapToViewState(state: GlobalState): DailyWaterViewState = invoke(state)
}
