package scroll

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Shows [content] once [listState] has scrolled further than -[offset] pixels (offset is negative: the bar
 * height it clears), so a control that scrolled away comes back fixed (written from its caller, the workout
 * preview's sticky start button).
 */
@Composable
fun ScrollRevealedContainer(
    listState: LazyListState,
    content: @Composable () -> Unit,
    offset: Int,
    modifier: Modifier = Modifier,
) {
    val revealed by remember(listState, offset) {
        derivedStateOf { listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > -offset }
    }
    AnimatedVisibility(visible = revealed, modifier = modifier, enter = fadeIn(), exit = fadeOut()) {
        content()
    }
}

/**
 * A toolbar that shows [expanded] while the list's item [collapseAt] stays below the bar and [collapsed] once
 * that item's top has scrolled under it; -[offset] pixels is the bar's height (written from its caller, the
 * workout preview, whose titled toolbar takes over when the title scrolls under the bar).
 */
@Composable
fun CollapsingToolbar(
    listState: LazyListState,
    expanded: @Composable () -> Unit,
    collapsed: @Composable () -> Unit,
    collapseAt: Int,
    offset: Int,
    modifier: Modifier = Modifier,
) {
    val isCollapsed by remember(listState, collapseAt, offset) {
        derivedStateOf {
            val item = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == collapseAt }
            if (item != null) item.offset <= -offset else listState.firstVisibleItemIndex > collapseAt
        }
    }
    Box(modifier) {
        if (isCollapsed) collapsed() else expanded()
    }
}
