/*
 * Supplies a lazy-list item content that draws only a fixed 24 dp empty square, leaving a gap
 * wherever it is placed.
 */
package app.session5

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object DividerItemComposables {

    val dividerItemContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.size(24.dp))
    }

}
