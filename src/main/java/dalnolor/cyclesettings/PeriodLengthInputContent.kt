/*
 * Draws the period length picker as one picker column centered in a full-width box, with each
 * value shown as plain text.
 */
package dalnolor.cyclesettings

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import app.theme.LocaleTheme
import app.ui.picker.PickerColumn
import app.ui.picker.PickerColumnState
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Period length picker shown inside an animated visibility block.
 */
public class PeriodLengthInputContent(
    private val state: PickerColumnState
) {
    /**
     * Must be called inside an AnimatedVisibility content block because it is declared as an
     * extension on AnimatedVisibilityScope.
     */
    @Composable
    public fun AnimatedVisibilityScope.Content() {
        Box(
            modifier = Modifier.fillMaxWidth(1.0f),
        ) {
            // Besides the PERIOD_LENGTH_INPUT test tag, the semantics state description is set
            // from the picker state's toString. Accessibility services and UI tests read that
            // text, so it depends on how PickerColumnState renders itself.
            PickerColumn(
                state = state,
                modifier = Modifier
                    .align(Alignment.Center)
                    .testTag("PERIOD_LENGTH_INPUT")
                    .semantics { stateDescription = state.toString() },
                textStyle = LocaleTheme.typography.subheadlineLarge.copy(color = LocaleTheme.colors.textPrimary),
                textCreator = { value -> value.toString() },
            )
        }
    }
}
