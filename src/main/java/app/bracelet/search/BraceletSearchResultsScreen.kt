package app.bracelet.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.band.search.SelectableBleDevice
import app.bracelet.connect.ConnectionState2 as ConnectionState
import buttons.PrimaryButton
import device.data.BleDevice
import com.jalvivo.workoutme.R

/**
 * Displays the list of discovered Bluetooth devices and provides actions to select or continue.
 * @param currentState Collection of found devices and their selection metadata.
 * @param onContinue Callback that continues the flow using the currently selected device.
 * @param onSelect Callback triggered when a particular device is tapped.
 */
@Composable
fun SearchResultsContent(
    currentState: ConnectionState.FoundDevicesState,
    onContinue: (BleDevice.BandBleDevice) -> Unit,
    onSelect: (BleDevice.BandBleDevice) -> Unit,
) {
    // Reading selection.value here makes this composable recompose whenever the selection changes,
    // which refreshes the isSelected flags.
    val selection = remember { mutableStateOf<SelectableBleDevice?>(null) }
    val selectedDevice = selection.value
    // The list is rebuilt only when the found devices or the selection change.
    val devices = remember(currentState.devices, selectedDevice) {
        currentState.devices
            .toList()
            .map { device -> SelectableBleDevice(device.bandBleDevice, device == selection.value) }
    }
    Box(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxSize(),
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("FoundDevicesListTestTag"),
            contentPadding = PaddingValues(bottom = 85.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            val builder =
                FoundDevicesListBuilder(devices, onSelect, selection)
            builder.invoke(this)
        }

        PrimaryButton(
            text = stringResource(id = R.string.bracelets_search_result_button),
            modifier = Modifier
                .padding(bottom = 32.dp)
                .align(Alignment.BottomCenter)
                .testTag("mainBandButton"),
            onClick = {
                val device = selection.value ?: devices.firstOrNull()
                if (device != null) {
                    onContinue(device.bandBleDevice)
                }
            },
        )
    }
}
