/*
 * Lazy list item that renders the coaches section and ignores its scope.
 */
package telneto.offer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.premium.CoachesSection

class SkuEntryItemRenderer : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        CoachesSection()
    }
}
