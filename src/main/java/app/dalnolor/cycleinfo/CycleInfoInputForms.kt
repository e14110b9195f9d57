package app.dalnolor.cycleinfo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.picker.PickerColumnState
import picker.DatePickerState

/*
 * The cycle input page's names for built things (written from its calls): the picked item, and the pickers in the
 * form it calls them, where the colour it names is the pickers' divider colour (the page's dividers take the same one).
 */

/** The item the column shows now, as an index from 0 to count - 1 (a wrapping column's raw index taken modulo count). */
val PickerColumnState.selected: Int get() = selectedIndex() % count

/** The built picker column with its [textColor] (the divider colour) and [formatter] as its item text. */
@Composable
fun PickerColumn(
    state: PickerColumnState,
    modifier: Modifier,
    textStyle: TextStyle,
    textColor: Color,
    formatter: (Int) -> String,
) = app.ui.picker.PickerColumn(state = state, modifier = modifier, color = textColor, textStyle = textStyle, textCreator = formatter)

/** The built date picker with its [backgroundColor] (the divider colour). */
@Composable
fun DatePicker(
    state: DatePickerState,
    modifier: Modifier,
    backgroundColor: Color,
    textStyle: TextStyle,
) = picker.DatePicker(state = state, modifier = modifier, color = backgroundColor, textStyle = textStyle)
