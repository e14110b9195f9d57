/*
 * Content of the weight page. It is Empty until data is present, then Loaded with the weight in
 * both kilograms and pounds, each unit's default bounds, the title, and the back and add actions.
 */
package app.measurement.ui

import actions.ActionFlow
import com.jalvivo.obvibex.designsystem.molecule.picker.WeightUnit

sealed class ContentState {
    data class Loaded(
        val weightUnit: WeightUnit,
        val weightKg: Float,
        val maxWeightKg: Float = 300F,
        val minWeightKg: Float = 25F,
        val weightLb: Float,
        val maxWeightLb: Float = 660F,
        val minWeightLb: Float = 55F,
        val onBackClicked: ActionFlow<suspend () -> Unit>,
        val onAddClicked: ActionFlow<suspend (Float, WeightUnit) -> Unit>,
        val titleText: String,
    ) : ContentState()

    data object Empty : ContentState()
}
