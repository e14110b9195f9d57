/*
 * One function object serves three callbacks, chosen by kind. Each branch casts target and the
 * argument to the types it expects. Kind 0 stores a PreviewView into a MutableState. Kind 1
 * launches an activity-result launcher when given true. Any other kind writes a dish's semantics
 * properties. A kind that does not match the target fails with a ClassCastException at the cast.
 * invoke returns Unit in every branch.
 */
package bralero.screen

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.dishCaloriesKey
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.dishWeightKey
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.setDishIdSemantics
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.setDishNameSemantics
import pelvalor.PelvaLorItemProps

class DispatchLambda(
    val kind: Int,
    val target: Any?,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                val previewViewState = target as MutableState<PreviewView?>
                val previewView = p1 as PreviewView
                previewViewState.value = previewView
            }
            1 -> {
                val launcher = target as ManagedActivityResultLauncher<Unit, *>?
                if (p1 as Boolean && launcher != null) {
                    launcher.launch(Unit)
                }
            }
            else -> {
                val meal = target as PelvaLorItemProps
                val properties = p1 as SemanticsPropertyReceiver
                // Only the digits of the calories text are kept; unparsable text counts as zero
                val numericOnly = meal.calories
                    .filter { Character.isDigit(it) }
                    .toDoubleOrNull() ?: 0.0

                // For example, "1,250 kcal" keeps "1250" and gives 1250.0, while "kcal" alone
                // leaves an empty string and gives 0.0.
                properties.set(dishCaloriesKey, numericOnly)
                setDishIdSemantics(meal.uniqueId, properties)
                setDishNameSemantics(meal.name, properties)
                // Joins amount and suffix with one space, so amount 150 and suffix g give "150 g".
                val amountWithSuffix = "${meal.amount} ${meal.suffix}"
                properties.set(dishWeightKey, amountWithSuffix)
            }
        }
        return Unit
    }
}
