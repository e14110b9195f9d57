/*
 * Renders the subscription section as a lazy list item from the loaded offer state, passing the
 * subscription and band prices with the trial hidden.
 */
package telneto.offer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.premium.SubscriptionSection
import telneto.offer.TelneToOfferState.OfferStateContent

/**
 * The item scope passed in is not used by the body.
 */
class AccountabilityItemRenderer(
    private val state: OfferStateContent,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        with(Unit) {
            SubscriptionSection(
                trialProductSubscriptionCostInfo = state.skuEntryProps.subscriptionPrice,
                bandProductPrice = state.skuEntryProps.bandProductIdPrice,
                showTrial = false,
            )
        }
    }
}
