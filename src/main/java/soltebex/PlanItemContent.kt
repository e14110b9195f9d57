/*
 * Draws one row of a lazy list of today's plan items: the row's state type picks which composable
 * draws it, and most kinds get an indented divider line beneath.
 */
package soltebex

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import app.today.soltebex.TodayItemState
import compose.actions.OfflineModeCard
import divider.DividerLine
import soltebex.ui.ConstraintCard
import soltebex.ui.SolteBexStubItem
import soltebex.ui.planContentBlockTitle
import soltebex.ui.planDateHeader
import soltebex.ui.planItem

public class PlanItemContent(public val items: List<TodayItemState>) {
  @Composable
  public operator fun LazyItemScope.invoke(index: Int) {
    // The index must lie within items, so the lazy list's item count has to match items.size or
    // this lookup throws.
    val item = items[index]
    when (item) {
      is TodayItemState.ContentItemState -> planItem(item.content, null)
      is TodayItemState.OfflineModeContent -> OfflineModeCard(item.content, null, null)
      is TodayItemState.EmptyState -> planContentBlockTitle(modifier = null)
      is TodayItemState.HeaderContent -> planDateHeader(text = item.date)
      is TodayItemState.ExtendedLoadingStub -> ConstraintCard(item = item.type)
      // LoadingStub is matched as a single object rather than by type, and passes no data.
      TodayItemState.LoadingStub -> SolteBexStubItem()
    }
    // Empty states, headers and the offline card are not followed by a divider.
    if (
      item !is TodayItemState.EmptyState &&
      item !is TodayItemState.HeaderContent &&
      item !is TodayItemState.OfflineModeContent) {
      // The divider is inset 60dp from the start edge, then fills the remaining width in the
      // theme's valueS0 colour.
      DividerLine(
        color = LocaleTheme.colorsLocal.current.valueS0,
        modifier = Modifier.padding(start = 60.dp).fillMaxWidth(1f),
        thickness = 1.dp,
      )
    }
  }
}
