/*
 * Supplies one lazy-list item that renders only ChartsContent, invoked on LazyItemScope.
 */
package telneto.offer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.premium.ChartsContent

object OfferPricingItem {

    @Composable
    operator fun LazyItemScope.invoke() {
        ChartsContent()
    }
}
