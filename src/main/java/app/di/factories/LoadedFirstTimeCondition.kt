/*
 * Tests the global state: true only when the nutrition history is Loaded and the user has the
 * calories tracker feature or meal plan access that is not limited.
 */
package app.di.factories

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.mealplan3.isLimitedAccess
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import healthmetrics.NutritionHistoryState

internal class LoadedFirstTimeCondition(
    @JvmField val middleware: NutritionHistoryStoreSetup,
) : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean {
        if (state.healthMetricsState.localMetricsState.nutritionHistoryState !is NutritionHistoryState.Loaded) return false
        // Either grant suffices, so a loaded history gives false only when the tracker is off and
        // access is limited.
        return FeatureAccessStateFactory.create(state).isEnabled(Feature.CALORIES_TRACKER) ||
            !state.mealPlanState.mealPlanAccessLevel.isLimitedAccess()
    }
}
