/*
 * Redux actions for the policy feature: showing a policy of a given type, or going back.
 */
package policy.feature

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import redux.ReduxAction

internal sealed class PolicyAction : ReduxAction {
    data class ShowPolicy(
        val type: PolicyType
    ) : PolicyAction()

    data object BackClicked : PolicyAction()

}
