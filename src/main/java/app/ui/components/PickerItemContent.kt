/*
 * Renders one picker row as single-line ellipsized text chosen by circularItem from the row index
 * and state.items, and writes its measured pixel height into the shared itemHeight that
 * ValuePicker uses to size itself.
 */
package app.ui.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

@Composable
internal fun PickerItemContent(
  index: Int,
  modifier: Modifier,
  textStyle: TextStyle,
  state: TextItemState,
  itemHeight: MutableState<Int>,
) {
  val text = circularItem(index, state.items)
  Text(
    text = text,
    modifier = Modifier
      .onSizeChanged { itemHeight.value = it.height }
      .then(modifier),
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
    style = textStyle
  )
}
