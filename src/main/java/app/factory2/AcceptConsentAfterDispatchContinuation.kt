/*
 * Dismisses the coordinator's current screen, then dispatches a scale setup action with its flag
 * set to true.
 */
package app.factory2

import app.scale.action.ScaleAction

class AcceptConsentAfterDispatchContinuation(
    private val middleware: ScaleConsentHandler2
) {
    suspend operator fun invoke() {
        middleware.coordinator.dismiss()
        middleware.actionDispatcher dispatch ScaleAction.SetupScale(true)
    }
}
