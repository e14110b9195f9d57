/*
 * Wraps the chosen relate statement in FirstStatement, stores it as an onboarding parameter, then
 * moves past the FirstRelateStatement phase. The mapper calls it from Next only with a non-null
 * statement.
 */
package app.onboarding.firststatement

import app.onboarding.OnboardingAction
import app.redux.ActionDispatcher
import app.userprofile.model.FirstStatement
import com.jalvivo.obvibex.domainuser.models.RelateStatement
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

class FirstStatementPhaseEffect(
    private val actionDispatcher: ActionDispatcher
) {
    suspend operator fun invoke(relateStatement: RelateStatement) {
        actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(FirstStatement(relateStatement)))
        actionDispatcher.dispatch(OnboardingAction.MoveToNextPhase(OnboardingPhase.FirstRelateStatement))
    }
}
