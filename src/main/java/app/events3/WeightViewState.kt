package app.events3

import androidx.compose.runtime.mutableStateOf
import actions.ActionFlow

data class WeightViewState(
    val currentWeight: BodyMetric,
    val targetWeight: Float,
    val weightChartData: WeightChartData,
    val weightIconResId: Int,
    val weightDescriptionResId: Int,
    val isUnusualSolriLorPresent: Boolean,
    val onDashboardClick: ActionFlow<suspend (Int, WeightChartData) -> Unit>,
){
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; copies start null.
     */
    val stateHolder = mutableStateOf<Any?>(null)
}
