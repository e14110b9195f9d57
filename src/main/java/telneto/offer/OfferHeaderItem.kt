/*
 * Supplies one lazy-list item that renders only ExpertsSection, invoked on LazyItemScope.
 */
package telneto.offer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.premium.ExpertsSection

object OfferHeaderItem {

    @Composable
    operator fun LazyItemScope.invoke() {
        ExpertsSection()
    }
}
