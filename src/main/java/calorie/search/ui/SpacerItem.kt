/*
 * Lazy-list item that only reserves vertical space: a Spacer whose height is the Dp given at
 * construction, with no width set and no content.
 */
package calorie.search.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class SpacerItem(
    private val spacing: Dp
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(p1: LazyItemScope) {
        Spacer(modifier = Modifier.height(spacing))
    }
}
