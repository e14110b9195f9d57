/*
 * Holds everything the current-weight screen shows: the weight in both kg and lb with fixed bounds
 * for each unit, the allowed log-date range and its display pattern, and the back and add
 * handlers.
 */
package currentweight

import com.jalvivo.obvibex.designsystem.molecule.picker.WeightUnit
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import actions.ActionFlow
import java.time.LocalDate

/**
 * Kg and lb values travel side by side, so the screen can switch units without converting.
 */
data class CurrentWeightViewState(
    // Weight limits are hard coded:
    //  min kg - 25, max kg - 300
    //  min lb - 55, max lb - 660
    val currentWeightUnit: WeightUnit,
    val currentWeightKg: Float,
    val maxWeightKg: Float = 300f,
    val minWeightKg: Float = 25f,
    val currentWeightLb: Float,
    val maxWeightLb: Float = 660f,
    val minWeightLb: Float = 55f,
    val currentLogDate: LocalDate,
    val minLogDate: LocalDate,
    val maxLogDate: LocalDate,
    val logDateFormat: String,
    val onBackClicked: ActionFlow<suspend () -> Unit>,
    val onAddClicked: ActionFlow<suspend (Float, WeightUnit, LocalDate) -> Unit>,
    val source: AddWeightTapSource
)
