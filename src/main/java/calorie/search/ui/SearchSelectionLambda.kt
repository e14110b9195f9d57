/*
 * A single function object whose behaviour depends on kind: kind 0 launches EditLoggingEffect for
 * the given dish portion, and any other kind maps a WeightUnit to one of two captured labels.
 */
package calorie.search.ui

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState
import com.jalvivo.obvibex.calorie.tracker.ui.search.EditLoggingEffect
import app.calorietracker.domain.CalorieTrackerDishPortion
import com.jalvivo.obvibex.designsystem.molecule.picker.WeightUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SearchSelectionLambda(
    val kind: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
) : (Any?) -> Any? {
    /**
     * The captures and the argument are cast without checks, so a kind paired with captures of the
     * wrong types throws ClassCastException; kind 0 returns Unit, and the other kinds return a
     * nullable label.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val scope = firstCapture as CoroutineScope
            val viewState = secondCapture as CalorieTrackerSearchViewState
            val dishPortion = p1 as CalorieTrackerDishPortion
            scope.launch(block = EditLoggingEffect(viewState, dishPortion))
            Unit
        }
        else -> {
            // Any other kind picks the label that matches the weight unit
            val kgLabel = firstCapture as String?
            val lbLabel = secondCapture as String?
            when (p1 as WeightUnit) {
                WeightUnit.KG -> kgLabel
                WeightUnit.LB -> lbLabel
            }
        }
    }
}
