/*
 * Back handler for the first statement screen. A non-null statement is stored as a FirstStatement
 * parameter first, and BackClicked is dispatched in every case.
 */
package app.onboarding.firststatement

import app.onboarding.OnboardingAction
import app.redux.ActionDispatcher
import app.userprofile.model.FirstStatement
import com.jalvivo.obvibex.domainuser.models.RelateStatement

class FirstStatementSetStatementEffect(
    private val actionDispatcher: ActionDispatcher
) {
    suspend operator fun invoke(relateStatement: RelateStatement?) {
        relateStatement?.let {
            actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(FirstStatement(it)))
        }
        actionDispatcher.dispatch(OnboardingAction.BackClicked)
    }
}
