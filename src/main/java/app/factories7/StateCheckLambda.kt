package app.factories7

import app.chat.factory.GlobalState
import app.devicescan.ScanState

// variant 0 checks whether a scan is running; any other variant is an empty placement block
class StateCheckLambda(private val variant: Int) : (Any?) -> Any? {
    /**
     * Variant 0 needs a GlobalState arg or the cast throws; other variants ignore arg.
     */
    override fun invoke(arg: Any?): Any? =
        when (variant) {
            // Any scan state other than Scanning gives false.
            0 -> (arg as GlobalState).bleDeviceScanningState is ScanState.Scanning
            else -> Unit
        }
}
