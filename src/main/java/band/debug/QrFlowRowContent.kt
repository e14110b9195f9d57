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
import ui.text.TableRowLabeled
import ui.toggle.TableRowSwitch

@Composable
internal fun QrFlowRowContent(state: OnboardingFlowViewState, scope: CoroutineScope) {
    Box {
        // The label fills the row; the switch is aligned on top of it.
        TableRowLabeled(
            label = stringResource(R.string.band_debug_qr_flow),
        )
        // Sits over the label's end inside the Box. It shows the state's value, so it flips only
        // once setQrFlowEnabled changes that value.
        TableRowSwitch(
            checked = state.isQrFlowEnabled.value,
            modifier = Modifier.align(Alignment.CenterEnd).padding(end = 16.dp),
            onCheckedChange = { enabled ->
                scope.launch { state.setQrFlowEnabled(enabled) }
            },
        )
    }
}
