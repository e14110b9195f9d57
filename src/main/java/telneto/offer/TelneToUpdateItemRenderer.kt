/*
 * Lazy list item that renders the TelneTo teamwork section and ignores its scope.
 */
package telneto.offer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.premium.TelneToTeamworkSection

class TelneToUpdateItemRenderer : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        TelneToTeamworkSection()
    }
}
