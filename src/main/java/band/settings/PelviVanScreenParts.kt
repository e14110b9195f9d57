package band.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction
import app.ui.switches.Switch
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.workoutme.R
import java.text.NumberFormat
import app.theme.ThemeAccessors as AppTheme

/**
 * The settings screen's values as its rows read them: the display timeout in seconds, the
 * brightness level (0..100) and whether heart rate tracking is on.
 */
data class BraceletScreenViewState(
    val displayTimeout: Int,
    val brightness: Int,
    val isHeartRateEnabled: Boolean,
)

/** Reports the screen view through the state's handler. */
suspend fun BandConnectionState.onScreenShown() = onScreenViewed.action()

/** A partial firmware update is offered. */
val BandConnectionState.Connected.isPartialUpdate: Boolean get() = hasPartialUpdateAvailable

/** A firmware update is offered for the band. */
val BandConnectionState.Connected.isForceUpdate: Boolean get() = hasAvailableFirmwareUpdate

/** Reports the copied MAC address through the state's handler. */
suspend fun BandConnectionState.Connected.onDeviceInfoCopied(value: String) = macAddressCopyClick.action(value)

/** Opens the firmware update through the state's handler. */
suspend fun BandConnectionState.Connected.onFirmwareUpdateClicked() = updateFirmwareClicked.action()

/** Shows a popup with the given title on the host. */
suspend fun PopupHostState.showPopup(title: String) {
    showSnackbar(title = title)
}

/** The popup the host shows now, or null. */
val PopupHostState.currentPopupData get() = currentPopup

/** The number in the default locale's digits and grouping. */
fun localizedNumber(number: Int): String = NumberFormat.getInstance().format(number)

/** The settings screen's top bar: the header text and a back button. */
@Composable
fun PelviVanTopBar(viewState: BandConnectionState, onBack: () -> Unit) {
    TitledTopAppBar(
        modifier = Modifier.fillMaxWidth(),
        title = viewState.headerText,
        navAction = NavAction.IconAction(
            icon = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.a11y_back),
            onClick = onBack,
        ),
    )
}

/** A settings row: the title at the start, the value at the end; the whole row is clickable. */
@Composable
fun PelviVanItem(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Start,
            style = AppTheme.typography.body
        )
        Text(
            text = value,
            color = AppTheme.colors.textSecondary,
            textAlign = TextAlign.End,
            style = AppTheme.typography.body
        )
    }
}

/** The design system's switch under the name the settings rows call it by. */
@Composable
fun MoleculeSwitch(checked: Boolean, onCheckedChanged: (Boolean) -> Unit) {
    Switch(checked = checked, onCheckedChange = onCheckedChanged)
}
