/*
 * Draws a serving picker panel inside an animated visibility scope. It is a column on the theme
 * background holding an accent-colored loading indicator, a scrollable picker over the
 * servingPicker options that opens at servingIndex, and a Done button. Index shifts in the picker
 * are reported through onConversion, and the button calls onDone.
 */
package app.calorie.editmeal

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource as localizedString
import app.options.OptionListFunction
import app.theme.colorsLocal as LocalAppColors
import app.ui.buttons.ButtonIcon
import app.ui.loading.LoadingIndicator
import app.ui.numericinput.ServingPickerColumn
import app.ui.numericinput.ServingPickerState
import com.jalvivo.workoutme.R

@Composable
fun AnimatedVisibilityScope.ServingPickerPanel(
    servingPicker: List<*>,
    servingIndex: Int,
    onConversion: (Int) -> Unit,
    onDone: () -> Unit
) {
    val bottomPanelMod = Modifier
        .background(LocalAppColors.current.background, RectangleShape)

    Column(
        modifier = bottomPanelMod,
    ) {
        LoadingIndicator(LocalAppColors.current.accent)
        Spacer(Modifier.height(16.dp))

        // Picker state and callbacks start over when the options or the selected index change
        key(servingPicker, servingIndex) {
            val optionCount = servingPicker.size
            // Keyed on the option count, and also rebuilt whenever the surrounding key block
            // restarts. A stale count could leave the picker state sized for the wrong list.
            val pickerState = remember(optionCount) {
                // The list starts scrolled with servingIndex as its first visible item at zero
                // offset. For example, index 3 opens with the fourth option at the top.
                ServingPickerState(optionCount, LazyListState(servingIndex, 0))
            }

            ServingPickerColumn(
                state = pickerState,
                onEntrySelected = remember(servingPicker) {
                    // Remembered per option list, so recompositions with the same list reuse one
                    // callback instance instead of allocating a new one.
                    OptionListFunction(1, servingPicker)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                onSelectionIndexShifted = onConversion,
            )
        }

        // Calls onDone on click; the test tag lets UI tests find this button.
        ButtonIcon(
            text = localizedString(R.string.calorie_tracker_new_done),

            modifier = Modifier
                .testTag("servingTypeDoneButtonTestTag")
                .padding(
                    start = 20.dp,
                    top = 24.dp,
                    end = 20.dp,
                    bottom = 32.dp,
                ),
            onClick = onDone,
        )
    }
}
