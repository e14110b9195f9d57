/*
 * Lays out the display timeout screen body in a column, offset by the padding passed in plus 20 dp
 * on each side. Below a gap, a clipped rounded card holds a lazy list whose item count and
 * per-item content both come from the same state, so each index maps to one timeout option.
 */
package app.stories.mapping

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import kotlinx.coroutines.CoroutineScope

// Screen body: a rounded card holding the list of display timeout options.
public fun displayTimeoutsListContent(
    state: BandDisplayTimeoutViewState,
    scope: CoroutineScope,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
        modifier = Modifier.padding(paddingValues).padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
      // Leaves 24 dp between the top padding and the card.
      Spacer(modifier = Modifier.height(24.dp))
      // Clipping comes before the background, so the rectangular fill is cut to the 12 dp rounded
      // corners; the card spans the full width and grows only as tall as its content.
      Box(
          modifier = Modifier
              .clip(shape = RoundedCornerShape(size = 12.dp))
              .background(color = LocaleTheme.colors.listBackground, shape = RectangleShape)
              .fillMaxWidth()
              .wrapContentHeight()
      ) {
        // The test tag lets UI tests find the list.
        LazyColumn(modifier = Modifier.testTag("displayTimeoutsList")) {
          // The count equals the options size, so the item lambda only gets valid indices; with no
          // options the card stays empty.
          items(count = state.timeoutOptions.size, itemContent = timeoutOptionItemContent(state, scope))
        }
      }
    }
}
