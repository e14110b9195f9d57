/*
 * Suspending callback that dispatches CloseClickedAction through the mapper's action dispatcher.
 */
package app.onboarding.targetweight

import app.onboarding.CloseClickedAction

class TargetWeightNavLambda(
    private val mapper: TargetWeightViewStateMapper
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(CloseClickedAction)
    }
}
