/*
 * Holds the weight block's state: current and target weight, chart data, icon and title resources,
 * the unusual weigh-in flag and the dashboard click flow. It also keeps a mutable chart selection.
 */
package app.events3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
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
     * Because this is declared in the body, it is left out of the generated equals, hashCode and
     * copy, and each instance, including each copy, starts with its own holder set to null.
     * chartSelection views this same holder as MutableState<Offset?>, so writes through it land
     * here.
     */
    val stateHolder = mutableStateOf<Any?>(null)

    // The names the weight chart block (weightchart.ScaleWeightComponents) reads.
    val chartData: WeightChartData get() = weightChartData
    val iconRes: Int get() = weightIconResId
    val titleRes: Int get() = weightDescriptionResId
    val hasUnusualWeighIns: Boolean get() = isUnusualSolriLorPresent

    /** The chart's touch offset (null: no touch), kept in [stateHolder]. */
    @Suppress("UNCHECKED_CAST")
    val chartSelection: MutableState<Offset?> get() = stateHolder as MutableState<Offset?>
}
