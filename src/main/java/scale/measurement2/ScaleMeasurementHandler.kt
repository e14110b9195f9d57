/*
 * Turns the scale SDK's callbacks into Kotlin flows. Bluetooth state changes, found devices and
 * current measurements become ScaleEvent values on events, while history readings go unwrapped
 * onto measurements. Every callback uses tryEmit, so the SDK's calling thread is never suspended;
 * a value that finds no buffer room is dropped without notice. Neither flow replays, so collectors
 * must subscribe before the SDK starts calling back.
 */
package scale.measurement2

import com.jalvivo.obvibex.domainscales.model.ScaleMeasurementType
import com.dornenex.ppbase.PPBodyBaseModel
import com.dornenex.ppbase.PPDeviceModel
import com.norveto.ppscale.business.state.PPBleWorkState

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

import scalecallback.BaseScaleCallback
import scalecallback.MeasurementCallback
import scalecallback.ScaleCallback

import logging.Logger2

class ScaleMeasurementHandler : BaseScaleCallback(), MeasurementCallback, ScaleCallback {

    val events = MutableSharedFlow<ScaleEvent>(extraBufferCapacity = 10)
    /**
     * A capacity of one with DROP_OLDEST means tryEmit always succeeds. If two history readings
     * arrive before a slow collector takes the first, the first is discarded and only the newest
     * is kept.
     */
    val measurements = MutableSharedFlow<PPBodyBaseModel?>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun onMeasurementFailed() {
        Logger2.log("Measurement failed")
        events.tryEmit(MeasurementFailed)
    }

    override fun onMeasurementReceived(ppBodyBaseModel: PPBodyBaseModel?) {
        Logger2.log("Measurement received")
        // this will provide only current measurement
        if (ppBodyBaseModel != null && !ppBodyBaseModel.isHeartRating) {
            // This mutates the model instance the SDK passed in, so collectors receive it with the
            // secret already set.
            ppBodyBaseModel.secret = "SCALE_SDK_SECRET_PLACEHOLDER"
            events.tryEmit(
                MeasurementReceived(
                    ppBodyBaseModel,
                    ScaleMeasurementType.CURRENT,
                    null
                )
            )
        }
    }

    override fun onDeviceFound(ppDeviceModel: PPDeviceModel?) {
        if (ppDeviceModel != null) {
            Logger2.log("Device found: ${ppDeviceModel.deviceMac}")
            events.tryEmit(ScaleEvent.SearchEvent.DeviceFound(ppDeviceModel))
        }
    }

    override fun onHistoryMeasurement(ppBodyBaseModel: PPBodyBaseModel?) {
        // Nulls are forwarded as they are and no type or date is attached, unlike the CURRENT path
        // above.
        measurements.tryEmit(ppBodyBaseModel)
    }

    override fun onBleStateChanged(state: PPBleWorkState?, ppDeviceModel: PPDeviceModel?) {
        Logger2.log("Bluetooth state changed: $state")
        // A null state, or any state not listed below, falls into the empty else branch: it is
        // logged above but emits nothing.
        when (state) {
            PPBleWorkState.PPBleWorkStateSearching -> {
                events.tryEmit(ScaleEvent.SearchEvent.Searching)
            }

            // The writable state counts as connected, but only when the SDK also supplies the
            // device.
            PPBleWorkState.PPBleWorkStateWritable -> {
                if (ppDeviceModel != null) {
                    events.tryEmit(ScaleEvent.ConnectionEvent.DeviceConnected(ppDeviceModel))
                }
            }

            // Search failure and search timeout both reach collectors as the same DeviceNotFound
            // event.
            PPBleWorkState.PPBleWorkSearchFail, PPBleWorkState.PPBleWorkSearchTimeOut -> {
                events.tryEmit(ScaleEvent.SearchEvent.DeviceNotFound)
            }

            PPBleWorkState.PPBleWorkStateConnecting -> {
                events.tryEmit(ScaleEvent.ConnectionEvent.DeviceConnecting)
            }

            PPBleWorkState.PPBleWorkStateConnectFailed -> {
                events.tryEmit(ScaleEvent.ConnectionEvent.ConnectionFailed)
            }

            PPBleWorkState.PPBleWorkStateDisconnected -> {
                events.tryEmit(ScaleEvent.ConnectionEvent.DeviceDisconnected)
            }

            PPBleWorkState.PPBleStateSearchCanceled -> {
                events.tryEmit(ScaleEvent.SearchEvent.SearchCancelled)
            }

            else -> {
            }

        }
    }
}
