/*
 * Shows a labelled QR flow row with a switch drawn over its end. Toggling the switch launches
 * OnboardingFlowToggle with the new value on the given scope.
 */
package band.debug

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource
import app.ui.components2.TableRowLabeled
import app.ui.components2.TableRowSwitch

@Composable
internal fun QrFlowRowContent(state: OnboardingFlowViewState, scope: CoroutineScope) {
    // Box stacks the switch over the label row so both sit on one line.
    Box {
        TableRowLabeled(
            title = stringResource(R.string.band_debug_qr_flow),
        )
        // The title is empty because the row beneath shows the label, and qrFlowState.value sets
        // the checked position.
        TableRowSwitch(
            title = "",
            checked = state.qrFlowState.value,
            modifier = Modifier.align(Alignment.CenterEnd).padding(end = 16.dp),
            onSelected = { enabled ->
                scope.launch { OnboardingFlowToggle(state, enabled) }
            },
        )
    }
}
