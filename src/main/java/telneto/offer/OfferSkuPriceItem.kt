package telneto.offer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.premium.TelneToContent

class OfferSkuPriceItem(
    private val actionsHandler: OfferStateContent,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // Reads prices on each composition, and the paid plan is always visible.
        val props = actionsHandler.skuProps
        TelneToContent.SubscriptionSection(
            price = props.subscriptionPrice,
            bundlePrice = props.bandProductIdPrice,
            paidPlanVisible = true
        )
    }
}
