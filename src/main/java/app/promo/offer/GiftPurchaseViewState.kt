/*
 * Models what the gift purchase screen can show. It is either an empty state until data is ready,
 * or a loaded state with formatted prices, a discount label, a loader flag and four action flows.
 * The loaded class writes its own equals, hashCode and toString instead of being a data class.
 * Equality compares every field, while the hash covers only the prices, the discount, the loader
 * flag and fixed string resource ids.
 */
package app.promo.offer

import actions.ActionFlow
import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.workoutme.R
import app.navigation4.NavigationEvent

sealed interface GiftPurchaseViewState {

    /**
     * Uses a fixed short name, so logs show "Empty" instead of the data object's default name.
     */
    data object GiftPurchaseEmpty : GiftPurchaseViewState {
        override fun toString(): String = "Empty"
    }

    class GiftPurchaseLoaded(
        // Эвент на показ.
        val viewed: ActionFlow<suspend (PurchaseSource) -> Unit>,

        // Старая цена, в локализованом формате.
        val subscriptionOldPrice: String,
        // Новая цена, в локализованом формате.
        val subscriptionNewPrice: String,

        // Скидка.
        val discountStatus: DiscountStatus,

        // Эвент закрытия.
        val closeClicked: ActionFlow<suspend (PurchaseSource) -> Unit>,

        // Эвент клика на CTA.
        val purchaseClicked: ActionFlow<suspend (NavigationEvent) -> Unit>,

        // Эвент клика на policy link.
        val policyClicked: ActionFlow<suspend (PolicyType) -> Unit>,

        // Признак показа лоадера.
        val showLoader: Boolean,
    ) : GiftPurchaseViewState {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GiftPurchaseLoaded) return false
            // Whether two loaded states built by separate mapping passes are equal depends on
            // ActionFlow's own equals, because the flows are compared here.
            return viewed == other.viewed &&
                subscriptionOldPrice == other.subscriptionOldPrice &&
                subscriptionNewPrice == other.subscriptionNewPrice &&
                discountStatus == other.discountStatus &&
                closeClicked == other.closeClicked &&
                purchaseClicked == other.purchaseClicked &&
                policyClicked == other.policyClicked &&
                showLoader == other.showLoader
        }

        // Хеш от цен, скидки, признака лоадера и строковых ресурсов.
        override fun hashCode(): Int {
            // The action flows are left out of the hash, which still agrees with equals because
            // equal states always hash alike.
            var result = subscriptionOldPrice.hashCode()
            result = result * 31 + subscriptionNewPrice.hashCode()
            // Resource ids are the same for every instance, so these terms shift all hashes
            // equally and never tell two states apart.
            result = result * 31 + R.string.gift_subscription_yearly_access
            result = result * 31 + discountStatus.hashCode()
            result = result * 923521 + showLoader.hashCode()
            result = result * 31 + R.string.yearly_gift_1_year
            result = result * 31 + R.string.yearly_gift_sum_per_year
            return result
        }

        /**
         * Also prints three string resource ids as raw integers, under labels that are not fields
         * of this class.
         */
        override fun toString(): String = buildString {
            append("Loaded(")
            append("viewed=").append(viewed)
            append(", subscriptionOldPrice=").append(subscriptionOldPrice)
            append(", subscriptionNewPrice=").append(subscriptionNewPrice)
            append(", ").append("priceDurationString=")
                .append(R.string.gift_subscription_yearly_access)
            append(", discountStatus=").append(discountStatus)
            append(", closeClicked=").append(closeClicked)
            append(", purchaseClicked=").append(purchaseClicked)
            append(", policyClicked=").append(policyClicked)
            append(", showLoader=").append(showLoader)
            append(", ").append("subDurationString=").append(R.string.yearly_gift_1_year)
            append(", ").append("pricePerDurationString=")
                .append(R.string.yearly_gift_sum_per_year)
            append(")")
        }
    }

    sealed class DiscountStatus {
        data object NoDiscount : DiscountStatus() {
            override fun toString(): String = "NoDiscount"
        }

        /**
         * Holds the already localized label text, not a number, so the screen can show it as it
         * is.
         */
        data class Discounted(val discount: String) : DiscountStatus()
    }
}
