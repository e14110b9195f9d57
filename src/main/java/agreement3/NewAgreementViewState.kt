/*
 * Holds only the three callbacks the screen invokes through .value; it carries no display data, so
 * no text comes from state.
 */
package agreement3

import actions.ComposeAction
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType

data class NewAgreementViewState(
        val onAcceptAgreementClick: ComposeAction<suspend () -> Unit>,
        val onPolicyClick: ComposeAction<suspend (PolicyType) -> Unit>,
        val onScreenView: ComposeAction<suspend () -> Unit>,
)
