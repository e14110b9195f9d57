/*
 * Dispatches three actions in a fixed order: the chosen height (cm widened to Double inside
 * Height), then the measurement-system flag, then BackClicked, so the back action follows both
 * saved values.
 */
package di.factory3

import app.onboarding.OnboardingAction
import app.userprofile.model.Height

public class HeightLoadingCollector(public val dependencies: HeightDependencies) {

    public suspend operator fun invoke(cm: Int, data: Boolean) {
        dependencies.actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(Height(cm.toDouble())))
        dependencies.actionDispatcher.dispatch(OnboardingAction.UpdateMeasurementSystem(data))
        return dependencies.actionDispatcher.dispatch(OnboardingAction.BackClicked)
    }
}
