/*
 * Shows a snapping three-row scroll picker over an effectively endless LazyColumn whose rows
 * repeat state.items, with the middle row framed by two dividers and the edges faded. Row height
 * measured by PickerItemContent sets the column height and divider offsets. One effect feeds the
 * scroll position into state.textState through syncSelectedItem; another passes each new text to
 * onValueChange. The caller's content is placed beside the picker from its measured bounds.
 */
package app.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import divider.DividerLine as SimpleDivider
import kotlin.math.roundToInt

private const val VISIBLE_ITEMS_COUNT = 3
/**
 * Index of the selected row within the visible window; the first visible index plus this gives the
 * selected index.
 */
private const val VISIBLE_ITEMS_MIDDLE = 1

@OptIn(ExperimentalFoundationApi::class)
@Composable
@Suppress("LongParameterList")
fun ValuePicker(
  state: TextItemState,
  modifier: Modifier,
  pickerModifier: Modifier = Modifier.padding(vertical = 15.dp),
  textStyle: TextStyle = LocalTypography.current.body,
  textColor: Color = LocalColors.current.divider,
  onValueChange: (String) -> Unit = {},
  content: @Composable (Modifier) -> Unit
) {
  // Starts near the middle of a virtually endless list so it can be scrolled both ways
  val midIndex =
    Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % state.items.size + state.limit - VISIBLE_ITEMS_MIDDLE
  // With 10 items and state.limit 4, midIndex is 1073741823 - 3 + 4 - 1 = 1073741823, so the
  // middle row 1073741824 is a multiple of 10 plus 4; items must be non-empty, since their count
  // is a divisor.
  val lazyListState = rememberLazyListState(midIndex)
  val flingBehavior = rememberSnapFlingBehavior(lazyListState)
  // Starts at 0, so the column height and divider offsets are 0 until a row reports its size.
  val itemHeight = remember { mutableStateOf(0) }
  val itemHeightDp = with(LocalDensity.current) { itemHeight.value.toDp() }
  // Alpha peaks mid-height, so drawing it with DstIn keeps the centre row opaque and fades rows
  // toward the top and bottom.
  val fadeBrush = remember {
    Brush.verticalGradient(
      0f to Color.Transparent,
      0.5f to Color.Black,
      1f to Color.Transparent
    )
  }
  LaunchedEffect(lazyListState) {
    syncSelectedItem(lazyListState, VISIBLE_ITEMS_MIDDLE, state)
  }
  Box(modifier = modifier) {
    val pickerPosition = remember { mutableStateOf(Offset.Zero) }
    val pickerSize = remember { mutableStateOf(IntSize.Zero) }
    // Offscreen compositing confines the DstIn blend to this layer, so it masks only the rows.
    LazyColumn(
      modifier = Modifier
        .fillMaxWidth()
        .height(VISIBLE_ITEMS_COUNT * itemHeightDp)
        .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
        .drawWithContent {
          drawContent()
          drawRect(brush = fadeBrush, blendMode = BlendMode.DstIn)
        }
        .onGloballyPositioned { coordinates ->
          pickerPosition.value = coordinates.positionInParent()
          pickerSize.value = coordinates.size
        }
        .semantics { contentDescription = state.textState.value },
      state = lazyListState,
      horizontalAlignment = Alignment.CenterHorizontally,
      flingBehavior = flingBehavior
    ) {
      items(Int.MAX_VALUE) { index ->
        PickerItemContent(index, pickerModifier, textStyle, state, itemHeight)
      }
    }
    // One row height down, this divider marks the top of the selected row; the next one marks its
    // bottom.
    SimpleDivider(
      color = textColor,
      modifier = Modifier.offset(y = VISIBLE_ITEMS_MIDDLE * itemHeightDp)
    )
    SimpleDivider(
      color = textColor,
      modifier = Modifier.offset(y = (VISIBLE_ITEMS_MIDDLE + 1) * itemHeightDp)
    )
    val contentHeight = remember { mutableStateOf(0) }
    // Places the content to the right of the picker, centered on it vertically
    content(
      Modifier
        .onSizeChanged { contentHeight.value = it.height }
        .offset {
          // Example: picker at (0, 0), 300 by 150 px, content 50 px tall, and 20.dp as 40 px give
          // x = 150 + 40 = 190 and y = 75 - 25 = 50.
          IntOffset(
            x = pickerPosition.value.x.roundToInt() + pickerSize.value.width / 2 + 20.dp.roundToPx(),
            y = pickerPosition.value.y.roundToInt() + pickerSize.value.height / 2 - contentHeight.value / 2
          )
        }
    )
  }
  // Restarts on every new text, including the first composition, so onValueChange also receives
  // the initial selection.
  LaunchedEffect(state.textState.value) {
    notifyValueChange(state, onValueChange)
  }
}

@Composable
fun rememberValuePickerState(items: List<String>, selectedItem: String): TextItemState {
  // indexOf returns -1 when selectedItem is not in items.
  val index = items.indexOf(selectedItem)
  return remember(selectedItem, items, index, VISIBLE_ITEMS_COUNT) {
    TextItemState(selectedItem, items, index)
  }
}
