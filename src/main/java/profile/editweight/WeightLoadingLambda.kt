/*
 * Dispatches a measurement-system change for the weight section being edited, without saving it.
 * TARGET maps to the target-weight profile section, and every other section value maps to starting
 * weight.
 */
package profile.editweight

import app.profile.redux.MeasurementSystemChangedAction
import com.jalvivo.obvibex.reduxcore.profile.EditWeightSection
import com.jalvivo.obvibex.reduxcore.profile.ProfileSection

class WeightLoadingLambda(
    private val section: EditWeightSection,
    private val dependencies: WeightMapperDependencies,
) {
    /**
     * The isEnabled flag is passed straight through as isImperial, and needSave is false in both
     * branches.
     */
    suspend operator fun invoke(isEnabled: Boolean) {

        if (section == EditWeightSection.TARGET) {
            dependencies.actionDispatcher.dispatch(
                MeasurementSystemChangedAction(
                    section = ProfileSection.TARGET_WEIGHT,
                    isImperial = isEnabled,
                    needSave = false,
                ),
            )
        } else {
            dependencies.actionDispatcher.dispatch(
                MeasurementSystemChangedAction(
                    section = ProfileSection.STARTING_WEIGHT,
                    isImperial = isEnabled,
                    needSave = false,
                ),
            )
        }
    }
}
