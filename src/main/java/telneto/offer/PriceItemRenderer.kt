/*
 * Lazy list item that renders the battery content section and ignores its scope.
 */
package telneto.offer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.premium.BatteryContent

class PriceItemRenderer : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        BatteryContent()
    }
}
