/*
 * Defines a horizontal picker: a LazyRow of equally wide text items with side padding, so the
 * first and last items can reach the centre. The selected index is derived from the scroll
 * position. When scrolling stops, the list snaps to that item and reports its index only if it
 * differs from the last one reported. Two semantics keys expose the selected index on the row and
 * each item's own index on the item.
 */
@file:JvmName("WaterVolumePicker")

package ui.textblock

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocaleTheme
import app.render.composeBody

/**
 * These keys let tests read the selected index on the row and each item's index on its text.
 */
val SelectedWaterVolumeIndexKey = SemanticsPropertyKey<Int>("selectedWaterVolumeIndexKey")
var SemanticsPropertyReceiver.selectedWaterVolumeIndex by SelectedWaterVolumeIndexKey

val WaterVolumeIndexKey = SemanticsPropertyKey<Int>("waterVolumeIndexKey")
var SemanticsPropertyReceiver.waterVolumeIndex by WaterVolumeIndexKey

/**
 * Горизонтальный выбор одного значения из списка строк. После остановки прокрутки
 * выбранный элемент выравнивается по центру, а его индекс передаётся в [onValueChange].
 * Для пустого списка ничего не отображается.
 */
@Composable
fun HorizontalPicker(
    items: List<String>,
    modifier: Modifier = Modifier,
    textSize: TextUnit = 18.sp,
    selectedTextSize: TextUnit = 24.sp,
    textStyle: TextStyle = LocaleTheme.typographyLocal.current.monoXSmall.copy(fontWeight = FontWeight.Light),
    onValueChange: ((Int) -> Unit)? = null,
) {
    // The early return also keeps the maxOf below from throwing on an empty list.
    if (items.isEmpty()) {
        return
    }

    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    val density = LocalDensity.current

    // -1 means nothing has been reported yet, so the first settle, for example on index 0, calls
    // onValueChange(0).
    val lastSelectedIndex = remember { mutableIntStateOf(-1) }
    // This rounds to the nearer item. If the first visible item is 80 px wide and scrolled by 50
    // px, the next index is chosen; at 40 px it stays, because 40 > 40 is false. If the item's
    // size is not yet known, the first index is used.
    val selectedIndex = remember {
        derivedStateOf {
            val firstIndex = listState.firstVisibleItemIndex
            val itemSize = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == firstIndex }?.size ?: 0
            if (itemSize > 0 && listState.firstVisibleItemScrollOffset > itemSize / 2) {
                firstIndex + 1
            } else {
                firstIndex
            }
        }
    }

    // This relaunches on every start and stop of scrolling. The snap scroll itself starts and
    // stops a scroll, so the effect runs again. It then finds the same index, already aligned, and
    // does not call back again because lastSelectedIndex already matches.
    LaunchedEffect(listState.isScrollInProgress) {
        if (!listState.isScrollInProgress) {
            val index = selectedIndex.value
            listState.animateScrollToItem(index)
            if (lastSelectedIndex.intValue != index) {
                lastSelectedIndex.intValue = index
                onValueChange?.invoke(index)
            }
        }
    }

    val textMeasurer = rememberTextMeasurer()

    // Ширина элемента — ширина самой длинной строки в размере выбранного элемента
    val itemSpacing = remember(items, density) {
        // Each string is measured at the selected size, so the largest state of the widest item
        // fits. The pixel width is then converted to dp.
        val maxTextWidth = items.maxOf {
            textMeasurer.measure(it, style = textStyle.copy(fontSize = selectedTextSize)).size.width
        }
        with(density) { maxTextWidth.toDp() }
    }

    BoxWithConstraints(modifier = modifier) {
        // With a 360 dp box and 60 dp items, each side gets 150 dp. An item scrolled to the start
        // of the content area then sits exactly in the middle. Text wider than the box gives zero
        // padding instead of a negative value.
        val sidePadding = ((maxWidth - itemSpacing) / 2).coerceAtLeast(0.dp)
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .semantics { selectedWaterVolumeIndex = selectedIndex.value },
            state = listState,
            contentPadding = PaddingValues(horizontal = sidePadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Every item gets the same list state, scope and selected-index State, so clicks and
            // highlighting follow the one shared scroll position.
            items(
                count = items.size,
                contentType = IndexedItemSelector(items),
            ) { index ->
                WaterVolumeItemContent(
                    items,
                    selectedTextSize,
                    textSize,
                    this@BoxWithConstraints,
                    itemSpacing,
                    coroutineScope,
                    listState,
                    textStyle,
                    selectedIndex,
                )(this, index)
            }
        }
    }
}

/**
 * The picker in the compiled form that the first commit's `TextBlockLambda` and `TextBlockAltLambda`
 * call by this file's class name: every argument given (the two text sizes as their packed
 * `TextUnit`s), then the composer and the changed flags; draws [HorizontalPicker] with this composer.
 */
@JvmName("WaterVolumeItems")
fun WaterVolumeItems(
    items: List<String>,
    modifier: Modifier,
    textSize: TextUnit,
    selectedTextSize: TextUnit,
    textStyle: TextStyle,
    onValueChange: ((Int) -> Unit)?,
    composer: Composer,
    changed: Int,
) = composer.composeBody { HorizontalPicker(items, modifier, textSize, selectedTextSize, textStyle, onValueChange) }
