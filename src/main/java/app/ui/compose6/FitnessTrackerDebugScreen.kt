/*
 * Renders a debug panel for a fitness tracker over BLE: a status table, scan and disconnect
 * controls, a history-data request picker shown only while connected, and the list of found
 * devices with connect buttons. Every section reads from the same FitnessTrackerDebugViewState
 * passed down from FitnessTrackerDebugScreen. Taps are not handled here; each one launches the
 * matching action object from the state on one CoroutineScope, which DebugContent creates and
 * shares with the sections. The only local state is the dropdown's expanded flag and selected
 * history type inside TrackerDataSection.
 */
package app.ui.compose6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import app.ui.buttons.ButtonIcon
import app.ui.buttons.IconButton
import app.ui.compose4.DebugPanelTemplate
import app.ui.components2.RowGroup
import device.data.BleDevice.FitnessTrackerBleDevice
import com.jalvivo.obvibex.fitnesstracker.domain.model.data.HistoryDataType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Sample tracker devices (mac address, name).
private val sampleDevice = FitnessTrackerBleDevice("AA:BB:CC:DD:EE:FF", "FT3-A1B2C3")
private val secondSampleDevice = FitnessTrackerBleDevice("11:22:33:44:55:66", "FT3-D4E5F6")

@Composable
private fun StatusSection(viewState: FitnessTrackerDebugViewState) {
    RowGroup {
        // Builds a DebugTableRowComposable from the view state and calls its invoke inside the
        // RowGroup content.
        with(DebugTableRowComposable(viewState)) { invoke() }
    }
}

@Composable
fun DeviceList(viewState: FitnessTrackerDebugViewState, scope: CoroutineScope) {
    val devices = viewState.foundDevices
    // With no devices, neither the header nor the group is emitted, so the section takes no space;
    // with three devices the header reads "Found Devices (3)".
    if (devices.isEmpty()) return
    Text(
        text = "Found Devices (${devices.size})",
        color = LocaleTheme.colorsLocal.current.textPrimary,
        style = LocaleTheme.typographyLocal.current.headlineSmall,
    )
    Spacer(modifier = Modifier.height(8.dp))
    RowGroup {
        // The trailing () invokes what foundDevicesRows returns, inside the RowGroup content.
        foundDevicesRows(devices, scope)()
    }
}

@Composable
internal fun DeviceRow(item: FoundDeviceItem, scope: CoroutineScope) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = item.device.name,
                color = LocaleTheme.colorsLocal.current.textPrimary,
                style = LocaleTheme.typographyLocal.current.bodyMedium,
            )
            Spacer(modifier = Modifier.width(24.dp))
            Text(
                text = item.device.macAddress,
                color = LocaleTheme.colorsLocal.current.textSecondary,
                style = LocaleTheme.typographyLocal.current.bodySmall,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Enablement comes from each item, and the click runs connectClicked in a coroutine rather
        // than in the click handler itself.
        ButtonIcon(
            text = "Connect",
            enabled = item.isConnectEnabled,
            onClick = { scope.launch { item.connectClicked.action() } }
        )
    }
}

@Composable
fun DebugContent(
    viewState: FitnessTrackerDebugViewState,
) {
    // The scope is bound to DebugContent's composition, so coroutines launched from it are
    // cancelled when this content leaves composition.
    val scope: CoroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        StatusSection(viewState)
        ScanSection(viewState, scope)
        // Its remembered dropdown state is dropped when the section leaves composition, so after a
        // disconnect and reconnect the selection resets to the first history type.
        if (viewState.isConnected) TrackerDataSection(viewState, scope)
        DeviceList(viewState, scope)
    }
}

@Composable
internal fun FitnessTrackerDebugScreen(
    viewState: FitnessTrackerDebugViewState,
) {
    // All of DebugContent goes into the template as a single item.
    DebugPanelTemplate(viewState = viewState,
        content = {
            item { DebugContent(viewState) }
        })
}

@Composable
fun ScanSection(
    viewState: FitnessTrackerDebugViewState,
    scope: CoroutineScope,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The first button toggles between Stop and Start. Start is disabled while connected.
        // Every button here has weight(1f), so when connected and not scanning, a disabled Start
        // and a Disconnect button each take half the row.
        if (viewState.isScanning) {
            IconButton(
                modifier = Modifier.weight(1f),
                text = "Stop Scan",
                onClick = { scope.launch { viewState.stopScanClicked.action() } }
            )
        } else {
            ButtonIcon(
                text = "Start Scan",
                modifier = Modifier.weight(1f),
                enabled = !viewState.isConnected,
                onClick = { scope.launch { viewState.startScanClicked.action() } }
            )
        }
        if (viewState.isConnected) {
            IconButton(
                modifier = Modifier.weight(1f),
                text = "Disconnect",
                onClick = { scope.launch { viewState.disconnectClicked.action() } }
            )
        }
    }
    // The status text sits below the button row, separated by 8 dp.
    if (viewState.isScanning) {
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = "Scanning...",
            color = LocaleTheme.colorsLocal.current.textSecondary,
            style = LocaleTheme.typographyLocal.current.bodyMedium,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TrackerDataSection(
    viewState: FitnessTrackerDebugViewState,
    scope: CoroutineScope,
) {
    val expanded = remember { mutableStateOf(false) }
    // The selection starts at the first declared HistoryDataType and survives recomposition.
    val selectedType = remember { mutableStateOf(HistoryDataType.entries.first()) }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = { expanded.value = it },
            modifier = Modifier.weight(1f)
        ) {
            // Passes the MutableState holders themselves, so the dropdown content can change both
            // the selection and the expanded flag.
            HistoryTypeDropdownContent(
                selectedType = selectedType,
                expanded = expanded,
            )
        }
        ButtonIcon(
            text = "Request data",
            modifier = Modifier.weight(1f),
            onClick = { scope.launch { viewState.requestHistoryDataClicked.action(selectedType.value) } }
        )
    }
}
