/*
 * Maps a clicked policy link key to a PolicyType. It reports the type with the login source
 * through the view state's policyClicked action, launched in the given scope.
 */
package fastlogin.enteremail

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domainuser.models.FastLoginSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PolicyLinkHandler(
    private val scope: CoroutineScope,
    private val state: FastLoginEnterEmailViewState,
    private val source: FastLoginSource,
) : (String) -> Unit {
    override fun invoke(link: String) {
        // Only the exact key "TERMS_OF_USE_KEY" selects terms of use; any other string selects the
        // privacy policy.
        val type = if (link == "TERMS_OF_USE_KEY") PolicyType.TERMS_OF_USE else PolicyType.PRIVACY_POLICY
        scope.launch {
            state.policyClicked.action(source, type)
        }
    }
}
