/*
 * Turns each BraceletsState it receives into a screen-level ConnectionState2 and forwards it to
 * the wrapped upstream collector. Device entries are built with the view model's selectable device
 * mapper. The band's connection state is checked first: connected or connecting gives a connecting
 * state, and a failed connection gives a failure state. Only the other disconnect reasons fall
 * through to the scan results.
 */
package app.bracelet.connect

import app.band.state.BraceletsState
import app.band.state.ConnectionState2.Connected
import app.band.state.ConnectionState2.Connecting
import app.band.state.ConnectionState2.Disconnected
import app.band.state.ScanState
import app.bracelet.connect.ConnectionState2.ConnectingState
import app.bracelet.connect.ConnectionState2.DeviceNotFoundState
import app.bracelet.connect.ConnectionState2.FailedToConnect as FailedToConnectState
import app.bracelet.connect.ConnectionState2.FoundDevicesState
import app.bracelet.connect.ConnectionState2.SearchingState
import app.bracelet.model.DisconnectReason
import kotlinx.coroutines.flow.FlowCollector

internal class BraceletActivationCollector<T>(
  private val upstream: FlowCollector<ConnectionState2>,
  private val viewModel: SearchAndConnectViewModel
) : FlowCollector<BraceletsState> {
  override suspend fun emit(value: BraceletsState) {
    val selectableBleDeviceMapper = viewModel.viewStateMapper.selectableBleDeviceMapper
    // Connected and Connecting both become ConnectingState, with true passed to the mapper for the
    // device. Every branch carries the activation source through unchanged.
    val connectionState = when (val state = value.connectionState) {
      is Connected -> ConnectingState(
        selectableBleDeviceMapper.toSelectableDevice(state.connectedBandBleDevice, true),
        value.activationSource
      )

      is Connecting -> ConnectingState(
        selectableBleDeviceMapper.toSelectableDevice(state.bandBleDevice, true),
        value.activationSource
      )

      is Disconnected -> {
        when (val reason = state.reason) {
          is DisconnectReason.FailedToConnect -> FailedToConnectState(value.activationSource)
          DisconnectReason.WasNotConnectYet,
          DisconnectReason.DisconnectedByUser,
          DisconnectReason.LostConnection,
          DisconnectReason.FirmwareUpdate -> {
            val scanState = value.scanningState

            // When no devices were found, the scan phase decides the state. Initial or Scanning
            // still shows searching, while Stopped means the scan ended empty and gives
            // DeviceNotFoundState.
            if (scanState.foundDevices.isEmpty()) {
              when (scanState) {
                is ScanState.Initial,
                is ScanState.Scanning -> SearchingState(value.activationSource)

                is ScanState.Stopped -> DeviceNotFoundState(value.activationSource)
              }
            } else {
              // Found devices are mapped with false and collected into a set, so equal selectable
              // entries appear only once.
              val selectableDevices = scanState.foundDevices.map {
                selectableBleDeviceMapper.toSelectableDevice(it, false)
              }.toSet()
              FoundDevicesState(selectableDevices, value.activationSource)
            }
          }
        }
      }
    }
    upstream.emit(connectionState)
  }
}
