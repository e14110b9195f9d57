/*
 * When invoked, dispatches BackToScaleWelcomeScreen through the owning connection error mapper's
 * action dispatcher.
 */
package scale.viewstate

import app.scale.action.ScaleAction

class ScaleConnectionErrorMapperContinuationFour(val owner: ScaleConnectionErrorMapper) {
    suspend operator fun invoke() {
owner.actionDispatcher.dispatch(ScaleAction.BackToScaleWelcomeScreen)
    }
}
