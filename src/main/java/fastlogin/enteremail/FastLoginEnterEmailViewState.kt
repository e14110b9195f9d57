/*
 * Groups the email screen's user actions as suspend callbacks wrapped in ActionFlow. Each
 * callback's parameter list matches the invoke signature of the like-named mapper class in this
 * package, so those invoke methods fit these slots.
 */
package fastlogin.enteremail

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domainuser.models.FastLoginSource
import actions.ActionFlow

data class FastLoginEnterEmailViewState(
    val screenViewed: ActionFlow<suspend (FastLoginSource) -> Unit>,
    val continueClicked: ActionFlow<suspend (String, Boolean, FastLoginSource) -> Unit>,
    val policyClicked: ActionFlow<suspend (FastLoginSource, PolicyType) -> Unit>,
    val legalCheckboxClicked: ActionFlow<suspend (Boolean) -> Unit>,
    val loginWithPasswordClicked: ActionFlow<suspend (FastLoginSource) -> Unit>,
    val backClicked: ActionFlow<suspend (String, FastLoginSource) -> Unit>
)
