package app.ui.collapsing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.theme.colorsLocal

/**
 * A 64 dp top bar over a list. Until the list has scrolled to the item at [collapseAfterIndex] the titled bar sits
 * [hiddenOffset] px up (out of sight) and only the navigation button shows; from then on the bar with its title
 * and background shows.
 */
@Composable
fun MealPlanTopAppBarContent(
    listState: LazyListState,
    navigationIcon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    collapseAfterIndex: Int,
    hiddenOffset: Int,
) {
    val collapsed by remember(listState, collapseAfterIndex) {
        derivedStateOf { listState.firstVisibleItemIndex >= collapseAfterIndex }
    }
    Box(modifier = Modifier.fillMaxWidth().zIndex(1f)) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .offset { IntOffset(0, if (collapsed) 0 else hiddenOffset) }
                .background(colorsLocal.current.surface)
                .statusBarsPadding()
                .height(64.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            navigationIcon()
            title()
        }
        if (!collapsed) {
            Box(modifier = Modifier.statusBarsPadding().height(64.dp), contentAlignment = Alignment.CenterStart) {
                navigationIcon()
            }
        }
    }
}
