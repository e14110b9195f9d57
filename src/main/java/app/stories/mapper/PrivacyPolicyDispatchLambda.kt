/*
 * Invoking it dispatches a request to show the privacy policy through the dispatcher exposed by
 * the given view-state mapper.
 */
package app.stories.mapper

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import policy.feature.PolicyAction

class PrivacyPolicyDispatchLambda(private val mapper: DalnoLorStoriesViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(PolicyAction.ShowPolicy(PolicyType.PRIVACY_POLICY))
    }
}
