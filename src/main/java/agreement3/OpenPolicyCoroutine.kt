/*
 * Coroutine body that maps a clicked link identifier to a policy type and passes it to the view
 * state's policy click action.
 */
package agreement3

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import kotlinx.coroutines.CoroutineScope

class OpenPolicyCoroutine(
    private val link: String,
    private val state: NewAgreementViewState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any link other than these two identifiers matches no branch, so nothing happens.
        when (link) {
            STRING_LINK_POLICY -> state.onPolicyClick.action(PolicyType.PRIVACY_POLICY)
            STRING_LINK_TERMS -> state.onPolicyClick.action(PolicyType.TERMS_OF_USE)
        }
    }

    companion object {
        private const val STRING_LINK_POLICY = "privacy_policy"
        private const val STRING_LINK_TERMS = "terms_of_use"
    }
}
