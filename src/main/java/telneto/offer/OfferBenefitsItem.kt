/*
 * Supplies one lazy-list item for the offer screen that renders only TelneToGiftSection.
 */
package telneto.offer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.premium.TelneToGiftSection

object OfferBenefitsItem {

    @Composable
    operator fun LazyItemScope.invoke() {
        TelneToGiftSection()
    }
}
