package app.di.factories

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.mealplan3.isLimitedAccess
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import fitness.permissions.FitnessPermissionsUiState

internal class SourceAvailableCondition(
    @JvmField val middleware: NutritionHistoryStoreSetup,
    @JvmField val selector: Int,
) : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean {
        val access = FeatureAccessStateFactory.create(state)
        val permissions = state.healthMetricsState.healthConnectState
        // Health Connect counts as a source only while its feature is on and nutrition may be read.
        val isHealthConnectSource = access.isEnabled(Feature.HEALTH_CONNECT) &&
            permissions is FitnessPermissionsUiState.Prepared.Initialized &&
            permissions.permissionsState.nutritionDataType.isReadAllowed
        // Any one source is enough: the calorie tracker, full meal plan access or Health Connect.
        return access.isEnabled(Feature.CALORIES_TRACKER) ||
            !state.mealPlanState.mealPlanAccessLevel.isLimitedAccess() ||
            isHealthConnectSource
    }
}
