/*
 * Supplies a lazy list item made only of an empty 24dp-high spacer, which separates adjacent items
 * vertically.
 */
package onboarding.debugpanel

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SpacerItemLambda {
    @Composable
    fun LazyItemScope.Content() = Spacer(
        modifier = Modifier
            .height(24.dp),
    )
}
