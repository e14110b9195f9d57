/*
 * Draws a 60.dp tall horizontal strip of day cards inside a box that knows its width. Card width
 * is derived from the box's maxWidth and the shared ItemSpacing, the strip is padded by
 * HorizontalPadding, and the cards themselves come from ReadCardsLazyRowContent. When a day is
 * selected, the strip scrolls so that card sits in the middle.
 */
package activitycard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.tortatia.progress.GroupChallengeProgressProps
import sizing.ItemSizing
import kotlinx.coroutines.CoroutineScope

fun ReadCardsBoxContent(
    props: GroupChallengeProgressProps,
    currentDay: Int,
    coroutineScope: CoroutineScope,
    onDayClick: (Int) -> Unit
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val itemWidth = remember(maxWidth) { ItemSizing.widthFor(ItemSpacing, 7f, maxWidth, 7f) }
    val listState = rememberLazyListState()
    val density = LocalDensity.current
    // Scrolls the selected card into the middle of the row
    LaunchedEffect(props.selectedIndex, props.progress.size) {
        // With no selected day, nothing scrolls and the row keeps its current position.
        val index = props.selectedIndex ?: return@LaunchedEffect
        // The offset is half the space left beside one card; with maxWidth 360.dp and a 40.dp card
        // it is 160.dp, turned into pixels, and passing it as a negative offset leaves the
        // selected card starting 160.dp in, centered.
        val offset = with(density) { ((maxWidth - itemWidth) / 2).roundToPx() }
        listState.scrollToItem(index, -offset)
    }
    LazyRow(
        modifier = Modifier.fillMaxWidth().height(60.dp),
        state = listState,
        contentPadding = PaddingValues(start = HorizontalPadding, end = HorizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(ItemSpacing),
        content = ReadCardsLazyRowContent(props, currentDay, itemWidth, coroutineScope, onDayClick)
    )
}
