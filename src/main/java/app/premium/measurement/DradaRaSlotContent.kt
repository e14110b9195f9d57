/*
 * Wraps the chest layout in a column padded for the on-screen keyboard, draws a divider above it,
 * and passes onNextClick on as the layout's function parameter.
 */
package app.premium.measurement

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.measurement.ui.ChestProps
import app.theme.colorsLocal as LocalColors

@Composable
fun DradaRaSlotContent(
    state: ChestProps,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager?,
    onNextClick: ((ChestProps) -> Unit)?,
    onValueChanged: ((String) -> Unit)?,
) {
    // imePadding adds bottom padding while the keyboard is open, so the layout's content and Next
    // button sit above it.
    Column(Modifier.imePadding()) {
        Divider(color = LocalColors.current.divider)
        DradaRaLayout(
            state = state,
            keyboardController = keyboardController,
            focusManager = focusManager,
            function = onNextClick,
            onValueChanged = onValueChanged,
        )
    }
}
