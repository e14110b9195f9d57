/*
 * Supplies a lazy-list item body that shows only a 24 dp loading indicator. It is an extension on
 * LazyItemScope, so it can only be called inside a lazy list item.
 */
package app.debugpanel.device

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.LoadingIndicator
import components.SizeModifiers.size

object DebugInfoItem {

    @Composable
    fun LazyItemScope.Content() {
        LoadingIndicator.show(modifier = Modifier.size(24.dp))
    }
}
