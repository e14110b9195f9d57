/*
 * Holds the paused state of startDownloadingFirmwareAndUpdate, keeping its state, config, device,
 * version, failure and flags between suspensions. invokeSuspend stores the outcome, sets the
 * label's sign bit and re-enters the method with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.bracelets.middleware

import app.band.state.BraceletsState
import app.band.state.FirmwareUpdateConfig
import device.data.BleDevice.BandBleDevice
import firmware2.FirmwareUpdateLinksModel
import firmware2.UnfinishedFirmwareVersion
import app.dorrevel.PhoneBatteryLevelState
import app.data.Result
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StartFirmwareDownloadContinuation(
    val middleware: BandFirmwareUpdateMiddlewareImpl,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var request: BraceletsState? = null
    /**
     * Go by the types, not the names: downloader holds a PhoneBatteryLevelState, downloadResult a
     * BandBleDevice and device a FirmwareUpdateLinksModel.
     */
    var downloader: PhoneBatteryLevelState? = null
    var update: FirmwareUpdateConfig? = null
    var downloadResult: BandBleDevice? = null
    var firmwareVersion: String? = null
    var firmware: UnfinishedFirmwareVersion? = null
    var error: Result.Failure? = null
    var device: FirmwareUpdateLinksModel? = null
    var forceUpdate: Boolean = false
    var wasConnected: Boolean = false
    var isDownloaded: Boolean = false
    var result: Any? = null
    var label: Int = 0

    /**
     * kotlin.Result is written in full because the app.data.Result import would otherwise shadow
     * it.
     */
    public override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        this.result = result
        // sign bit marks the call as a resumption of this continuation
        this.label = this.label or Int.MIN_VALUE
        // The four ordinary arguments are null and the boolean is false; the method's return value
        // is handed straight back.
        return middleware.startDownloadingFirmwareAndUpdate(null, null, null, null, false, this)
    }
}
