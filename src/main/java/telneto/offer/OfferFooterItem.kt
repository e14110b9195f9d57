/*
 * Supplies one lazy-list item that renders only showAdaptivePack, invoked on LazyItemScope.
 */
package telneto.offer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.premium.showAdaptivePack

object OfferFooterItem {

    @Composable
    operator fun LazyItemScope.invoke() {
        showAdaptivePack()
    }
}
