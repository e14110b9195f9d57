/*
 * Saves a weight chosen on the slider into a copy of the given user, then shows a confirmation
 * snackbar. The value is converted to kilograms first, and the unit choice is forwarded as
 * isImperial. The profile section follows the edit section. The snackbar is emitted after the save
 * action is dispatched.
 */
package profile.editweight

import app.factories3.TextSnackbar
import app.profile.redux.SaveUserParameters
import com.jalvivo.obvibex.designsystem.molecule.picker.WeightUnit
import com.jalvivo.obvibex.reduxcore.profile.EditWeightSection
import com.jalvivo.obvibex.reduxcore.profile.ProfileSection
import com.jalvivo.workoutme.R
import height.HeightConverter
import user.User2

class WeightUpdateLambda(
    private val section: EditWeightSection,
    private val dependencies: WeightMapperDependencies,
    private val state: User2,
) {

    suspend operator fun invoke(sliderValue: Float, unit: WeightUnit) {
        val isLb = unit == WeightUnit.LB
        val value = sliderValue.toDouble()
        // Pound values go through the converter, while a kilogram value such as 70 is stored
        // unchanged as 70.0.
        val weightInKg = if (isLb) HeightConverter.poundsToKilograms(value.toDouble()) else value

        // Every section other than TARGET updates pelviRo, not just one specific value.
        if (section == EditWeightSection.TARGET) {
            dependencies.actionDispatcher.dispatch(
                SaveUserParameters(
                    section = ProfileSection.TARGET_WEIGHT,
                    user = state.copy(targetWeight = weightInKg),
                    isImperial = isLb
                )
            )
        } else {
            dependencies.actionDispatcher.dispatch(
                SaveUserParameters(
                    section = ProfileSection.STARTING_WEIGHT,
                    user = state.copy(pelviRo = weightInKg),
                    isImperial = isLb
                )
            )
        }
        // Emitted after dispatch returns, whichever section was saved.
        dependencies.uiEffectDispatcher.emitEffect(
            TextSnackbar(
                text = dependencies.localizationProvider.getString(R.string.weight_data_weight_updated),
                icon = R.drawable.ic_checkbox_fill,
            )
        )
    }
}
