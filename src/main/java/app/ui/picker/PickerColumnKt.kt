/*
 * Renders a scrolling picker column and reports its settled selection. The column's LazyListState
 * lives in PickerColumnState. One effect watches the first visible index and, through
 * ColumnIndexCollector, stores the selected index in the state. A second effect watches that index
 * together with the scroll status, and when scrolling has stopped it hands the index modulo count
 * to onIndexChanged. rememberPickerColumnState builds the state and places a wrapping list far
 * from index zero.
 */
package app.ui.picker

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import divider.DividerLine

/**
 * Semantics keys let UI tests read picker data; the Box below publishes the selected index under
 * columnSelectedIndex.
 */
val columnSelectedIndexKey = SemanticsPropertyKey<Int>("columnSelectedIndexKey")
val scrollStatusKey = SemanticsPropertyKey<Boolean>("scrollStatusKey")
val pickerItemValueKey = SemanticsPropertyKey<String>("pickerItemValueKey")
var SemanticsPropertyReceiver.columnSelectedIndex by columnSelectedIndexKey
var SemanticsPropertyReceiver.scrollStatus by scrollStatusKey
var SemanticsPropertyReceiver.pickerItemValue by pickerItemValueKey
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PickerColumn(
    state: PickerColumnState,
    modifier: Modifier = Modifier,
    color: Color = LocaleTheme.colorsLocal.current.divider,
    textStyle: TextStyle?,
    pickerId: Int = 1,
    textCreator: (Int) -> String,
    onIndexChanged: suspend (Int) -> Unit = {}
) {
    // Callbacks launched from this scope belong to PickerColumn's composition, not to the effect
    // that launches them, so restarting an effect does not cancel them.
    val scope = rememberCoroutineScope()
    // Snapping makes a fling settle with an item aligned instead of stopping between items.
    val flingBehavior = rememberSnapFlingBehavior(state.lazyListState)
    // Both effects are keyed on the state object and restart when it changes. This flow emits only when
    // the first visible index changes.
    LaunchedEffect(state) {
        snapshotFlow { state.lazyListState.firstVisibleItemIndex }.collect(
            ColumnIndexCollector(state)
        )
    }
    // The combined flow emits once both inputs have a value, so onIndexChanged gets the starting
    // index as soon as the column is idle. It fires again whenever scrolling stops or the index
    // changes while idle.
    LaunchedEffect(state) {
        PickerScrollEffect(
            state,
            scope,
            onIndexChanged,
        ).run()
    }
    Box(
        modifier = modifier
            .testTag("columnPickerTestTag")
            .semantics { columnSelectedIndex = state.selectedIndex() },
        contentAlignment = Alignment.Center
    ) {
        // The 180dp height minus 60dp of padding at each end leaves a 60dp middle band, which the
        // dividers below outline. The padding also lets the first and last items scroll into that
        // band.
        LazyColumn(
            modifier = Modifier
                .height(180.dp)
                .defaultMinSize(minWidth = 64.dp),
            state = state.lazyListState,
            contentPadding = PaddingValues(vertical = 60.dp),
            flingBehavior = flingBehavior
        ) {
            // A null textStyle falls back to TextStyle.Default.
            PickerLazyColumnContent(
                state,
                textCreator,
                textStyle ?: TextStyle.Default,
                pickerId
            ).invoke(this)
        }
        /* 选中区 */
        DividerLine(
            color = color,
            modifier = Modifier
                .width(64.dp)
                .align(Alignment.TopCenter),
            paddingValues = PaddingValues(top = 60.dp),
        )
        DividerLine(
            color = color,
            modifier = Modifier
                .width(64.dp)
                .align(Alignment.BottomCenter),
            paddingValues = PaddingValues(bottom = 60.dp),
        )
    }
}

@Composable
fun rememberPickerColumnState(
    initialIndex: Int,
    count: Int,
    wrapAround: Boolean,
    key: Any? = Unit,
): PickerColumnState {
    // Only count and key reset the state; a new initialIndex or wrapAround on its own keeps the
    // existing state and scroll position.
    return remember(count, key) {
        // When wrapping, start near the middle of the index range at a multiple of count,
        // so the list can be scrolled in both directions.
        val start = if (wrapAround) {
            val unchangedIndex = Int.MAX_VALUE / 2
            // Example with count 12 and initialIndex 5: unchangedIndex 1073741823 leaves remainder
            // 3, so zeroIndex is 1073741820 and start is 1073741825, which is 5 modulo 12.
            val zeroIndex = unchangedIndex - (unchangedIndex % count)
            zeroIndex + initialIndex
        } else {
            initialIndex
        }
        PickerColumnState(
            count = count,
            wrapAround = wrapAround,
            lazyListState = LazyListState(
                firstVisibleItemIndex = start,
                firstVisibleItemScrollOffset = 0
            ),
            key = key
        )
    }
}
