/*
 * Dispatches NewPhaseStarted for the FirstRelateStatement phase. The mapper wires it to the viewed
 * flow of the screen.
 */
package app.onboarding.firststatement

import app.onboarding.OnboardingAction
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

class FirstStatementPhaseAction(
    private val actionDispatcher: ActionDispatcher
) {
    suspend operator fun invoke() {
        actionDispatcher.dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.FirstRelateStatement))
    }
}
