/*
 * Holds values of updateBraceletProfile while that method is suspended, such as the Bluetooth
 * state, device type, attempt and retry counters, connection exception and band device. On resume,
 * invokeSuspend stores the result, sets the resume bit and re-enters the method.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bracelets.middleware

import bluetooth.BluetoothState
import device.data.BleDevice.BandBleDevice
import app.band.state2.ConnectionStep
import app.lifecycle3.LifecycleState
import permissions.PermissionState
import com.jalvivo.obvibex.domain.core.error.BandConnectionException
import com.jalvivo.obvibex.platformcore.BluetoothDeviceType
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoginToDeviceContinuation(
    val outer: BraceletConnectionController,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var loginStep = 0
    var dataSource: BluetoothState? = null
    var deviceType: BluetoothDeviceType? = null
    var attempt = 0
    var retryCount = 0
    var connectionException: BandConnectionException? = null
    var intercomSource: LifecycleState? = null
    var healthManager: PermissionState? = null
    var bandDevice: BandBleDevice? = null
    var braceletsFlowStrategy: ConnectionStep? = null
    var suspendResult: Any? = null
    var resumeFlags = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        suspendResult = result
        // the sign bit tells the outer state machine that it is being resumed
        resumeFlags = resumeFlags or 0x80000000.toInt()
        // Every argument except this continuation is null or 0, so the values to continue with can
        // come only from this object.
        return outer.updateBraceletProfile(null, null, null, null, 0, null, null, null, this)
    }
}
