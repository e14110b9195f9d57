package app.upsell2

import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domainpurchasesmodel.models.SubscriptionPlanType
import app.navigation4.NavigationEvent
import actions.ActionFlow

/**
 * Screen states: Loaded holds the full offer, Error offers only close, Empty carries no data.
 */
sealed interface UpsellViewState {

    data class Loaded(
        val viewed: ActionFlow<suspend (PurchaseSource) -> Unit>,
        val items: List<UpsellItem>,
        val perks: List<UpsellPerk>,
        val subscriptionPlanType: SubscriptionPlanType,
        val initiallySelectedItemId: String,
        val closeClicked: ActionFlow<suspend (PurchaseSource) -> Unit>,
        val purchaseClicked: ActionFlow<suspend (Pair<NavigationEvent, String>) -> Unit>,
        val policyClicked: ActionFlow<suspend (PolicyType) -> Unit>,
        val showLoader: Boolean,
        val buttonText: String,
        /** Read by the buy button: without a connection it shows the no-internet snackbar instead. */
        val hasInternetConnection: Boolean = true,
    ) : UpsellViewState

    /**
     * Error keeps just the close action because that screen has nothing else to act on.
     */
    data class Error(
        val close: ActionFlow<suspend (PurchaseSource) -> Unit>,
    ) : UpsellViewState

    data object Empty : UpsellViewState

    data class UpsellPerk(
        val title: String,
        val isAccented: Boolean,
    ) {
        /** The perk list's name for [isAccented] (PlanCheckRow). */
        val isHighlighted: Boolean get() = isAccented
    }

    /**
     * Prices and discount arrive as ready-formatted text and are shown as they are.
     */
    data class UpsellItem(
        val id: String,
        val iconId: Int,
        val title: String,
        val newPrice: String,
        val oldPrice: String,
        val fullPrice: String,
        val discountPercent: String,
        val isAccented: Boolean,
    ) {
        /** The plan card's name for [iconId] (PlanCard). */
        val iconRes: Int get() = iconId

        companion object {
            /**
             * The offers builder's form (UpsellOffersBuilder): the base price is the new price, the
             * scaled full price the struck-out old one, and the selected row the accented one.
             */
            operator fun invoke(
                id: String,
                imageResId: Int,
                title: String,
                price: String,
                discountPrice: String,
                fullPrice: String,
                discountPercent: String,
                isSelected: Boolean,
            ) = UpsellItem(id, imageResId, title, price, discountPrice, fullPrice, discountPercent, isSelected)
        }
    }
}
