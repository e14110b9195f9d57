/*
 * Handles a clicked link string by launching a policy-opening coroutine in the given scope.
 */
package agreement3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LinkClickHandler(
    private val scope: CoroutineScope,
    private val state: NewAgreementViewState
) : (String) -> Unit {

    override fun invoke(link: String) {
        scope.launch(block = OpenPolicyCoroutine(link, state))
    }
}
