/*
 * The body of the waist screen: a full-width column with a themed divider above the shared
 * measurements content. The keyboard controller, focus manager and input callback pass through
 * unchanged.
 */
package measurements

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.measurement.ui.WaistProps
import app.theme.colorsLocal as LocalAppColors

@Composable
internal fun WaistScreenContent(
    state: WaistProps,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    onValueChanged: ((String) -> Unit)?,
    onContinueClick: ((Int) -> Unit)?,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Divider(color = LocalAppColors.current.divider)

        measurementsContent(
            state,
            keyboardController,
            focusManager,
            { props -> onContinueClick?.invoke(props.pagerState.pageIndex) },
            onValueChanged
        )
    }
}
