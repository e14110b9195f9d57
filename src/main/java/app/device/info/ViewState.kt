/*
 * Two states: Idle, or Loaded holding a DeviceInfoDebug snapshot.
 */
package app.device.info

sealed interface ViewState {
    data object Idle : ViewState
    data class Loaded(val data: DeviceInfoDebug) : ViewState
}
