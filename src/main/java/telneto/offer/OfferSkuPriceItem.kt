/*
 * Lazy-list item that shows SubscriptionSection, priced from the skuEntryProps held by the given
 * OfferStateContent.
 */
package telneto.offer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.premium.SubscriptionSection
import telneto.offer.TelneToOfferState.OfferStateContent

class OfferSkuPriceItem(
    private val actionsHandler: OfferStateContent,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        val props = actionsHandler.skuEntryProps
        // showTrial is fixed at true, so the trial variant appears whatever the props contain.
        SubscriptionSection(
            trialProductSubscriptionCostInfo = props.subscriptionPrice,
            bandProductPrice = props.bandProductIdPrice,
            showTrial = true
        )
    }
}
