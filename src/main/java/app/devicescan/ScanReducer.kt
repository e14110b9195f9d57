/*
 * Reduces scan actions into state: StartScan clears results, DeviceFound grows them only while
 * Scanning, and StopScan or ScanError keep them in Stopped.
 */
package app.devicescan

object ScanReducer : (ScanState, ScanAction) -> ScanState {

    override fun invoke(state: ScanState, action: ScanAction): ScanState = reduce(state, action)

    @JvmStatic
    fun reduce(state: ScanState, action: ScanAction): ScanState = when (action) {
        // Devices are only collected while a scan is running, keyed by MAC address
        is ScanAction.DeviceFound -> when (state) {
            is ScanState.Scanning -> ScanState.Scanning(state.foundDevices + (action.device.macAddress to action.device))

            else -> state
        }

        ScanAction.ScanError,
        ScanAction.StopScan -> ScanState.Stopped(state.foundDevices)

        ScanAction.StartScan -> ScanState.Scanning(emptyMap())
    }
}
