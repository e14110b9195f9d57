/*
 * Draws a single picker column, centered horizontally in a full-width box, that shows each value
 * of the given picker state as plain text.
 */
package dalnolor.cyclesettings

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.theme.LocaleTheme
import app.ui.picker.PickerColumn
import app.ui.picker.PickerColumnState
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Cycle length picker shown inside an animated visibility block.
 */
public class CycleLengthInputContent(
    private val state: PickerColumnState
) {
    /**
     * Declared as an extension on AnimatedVisibilityScope, so it can only be called from inside an
     * AnimatedVisibility content block.
     */
    @Composable
    public fun AnimatedVisibilityScope.Content() {
        Box(
            modifier = Modifier.fillMaxWidth(1.0f),
        ) {
            // The CYCLE_LENGTH_INPUT test tag lets UI tests find this picker, and each label is
            // the value's toString with no units added.
            PickerColumn(
                state = state,
                modifier = Modifier
                    .align(Alignment.Center)
                    .testTag("CYCLE_LENGTH_INPUT"),
                textStyle = LocaleTheme.typography.subheadlineLarge.copy(color = LocaleTheme.colors.textPrimary),
                textCreator = { value -> value.toString() }
            )
        }
    }
}
