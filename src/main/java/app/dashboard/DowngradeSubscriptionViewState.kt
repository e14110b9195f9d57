/*
 * Models the downgrade screen as either a pre-load state with an optional load action, or a loaded
 * state holding display prices, loader visibility and one suspend action per user event.
 */
package app.dashboard

import actions.ActionFlow
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType

sealed interface DowngradeSubscriptionViewState {

    /**
     * With the default null load, the screen launches nothing and stays empty.
     */
    data class Empty(
        val load: ActionFlow<suspend () -> Unit>? = null,
    ) : DowngradeSubscriptionViewState

    data class Loaded(
        val skuItemId: String,
        val oldPrice: String,
        val newPrice: String,
        val isWeekly: Boolean,
        val showLoader: Boolean,
        val downgradeClicked: ActionFlow<suspend () -> Unit>,
        val screenViewed: ActionFlow<suspend () -> Unit>,
        val onFinishCancelling: ActionFlow<suspend () -> Unit>,
        val policyClicked: ActionFlow<suspend (PolicyType) -> Unit>,
        val closeClicked: ActionFlow<suspend () -> Unit>,
    ) : DowngradeSubscriptionViewState
}
