/*
 * Holds what the screen shows: either Empty or a Loaded offer with price and description text, a
 * loader flag, and action flows for view, close, purchase and policy taps.
 */
package alvano

import actions.ActionFlow
import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType

sealed interface AlvaNoViewState {
    data object Empty : AlvaNoViewState

    /**
     * Three of the flows take the PurchaseSource that the purchase flow is looked up from, while
     * the policy flow takes the tapped PolicyType.
     */
    data class Loaded(
        val oldPrice: String,
        val newPrice: String,
        val descriptionText: String,
        val screenViewed: ActionFlow<suspend (source: PurchaseSource) -> Unit>,
        val closeClicked: ActionFlow<suspend (source: PurchaseSource) -> Unit>,
        val purchaseClicked: ActionFlow<suspend (source: PurchaseSource) -> Unit>,
        val policyClicked: ActionFlow<suspend (PolicyType) -> Unit>,
        val showLoader: Boolean
    ) : AlvaNoViewState
}
