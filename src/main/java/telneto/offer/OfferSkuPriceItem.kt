package telneto.offer

import androidx.compose.runtime.Composable
import app.premium.TelneToContent

class OfferSkuPriceItem(
    private val actionsHandler: OfferStateContent,
) {

    @Composable
    operator fun z1.g_2.invoke() {
        // Reads prices on each composition, and the paid plan is always visible.
        val props = actionsHandler.skuProps
        TelneToContent.SubscriptionSection(
            price = props.subscriptionPrice,
            bundlePrice = props.bandProductIdPrice,
            paidPlanVisible = true
        )
    }
}
