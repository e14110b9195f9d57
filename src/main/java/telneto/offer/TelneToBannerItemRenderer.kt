/*
 * Lazy list item that renders the TelneTo coaches section and ignores its scope.
 */
package telneto.offer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.premium.TelneToCoachesSection

class TelneToBannerItemRenderer : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        TelneToCoachesSection()
    }
}
