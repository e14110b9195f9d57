/*
 * Produces a lazy list item that draws nothing and only adds 24dp of vertical space between the
 * items next to it.
 */
package onboarding.debugpanel

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class DividerItemLambda {
    @Composable
    fun LazyItemScope.Content() = Spacer(
        modifier = Modifier
            .height(24.dp),
    )
}
