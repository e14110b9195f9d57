/*
 * Reports a diabetes analytics checkbox change as a CheckboxClick action.
 */
package onboarding.diabetes

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import app.redux.ActionDispatcher
import app.onboarding.CheckboxClick

class DiabetesAnalyticsConsentToggle(
    private val actionDispatcher: ActionDispatcher
) : suspend (Boolean) -> Unit {

    override suspend operator fun invoke(param: Boolean) {
        // The boolean passes through unchanged as the checked value.
        actionDispatcher.dispatch(CheckboxClick(ConsentType.DIABETES_ANALYTICS, param))
    }
}
