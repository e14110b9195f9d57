package soltebex

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import app.today.soltebex.TodayItemState
import compose.actions.OfflineModeCard
import divider.DividerLine
import soltebex.ui.ConstraintCard
import soltebex.ui.PlanContentBlockTitle
import soltebex.ui.PlanDateHeader
import soltebex.ui.PlanItem
import soltebex.ui.SolteBexStubItem

/**
 * One row of the Today list, in the function form SolteBexListContent calls: the body of the
 * compiled class `PlanItemContent` (items + index), which stays out. Cards, the offline card, the
 * date header, the extended and plain loading stubs; every row but the empty state, the header and
 * the offline card is followed by a divider inset 60dp from the start.
 */
@Composable
fun PlanItemContent(item: TodayItemState) {
    when (item) {
        is TodayItemState.ContentItemState -> PlanItem(item.content)
        is TodayItemState.OfflineModeContent -> OfflineModeCard(item.content)
        is TodayItemState.EmptyState -> PlanContentBlockTitle(text = "")
        is TodayItemState.HeaderContent -> PlanDateHeader(text = item.date)
        is TodayItemState.ExtendedLoadingStub -> ConstraintCard(item = item.type)
        TodayItemState.LoadingStub -> SolteBexStubItem()
    }
    if (
        item !is TodayItemState.EmptyState &&
        item !is TodayItemState.HeaderContent &&
        item !is TodayItemState.OfflineModeContent) {
        DividerLine(
            color = LocaleTheme.colorsLocal.current.valueS0,
            modifier = Modifier.padding(start = 60.dp).fillMaxWidth(1f),
            thickness = 1.dp,
        )
    }
}
