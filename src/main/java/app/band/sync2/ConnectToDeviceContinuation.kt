/*
 * Continuation for the repository's connectToDevice; its public fields hold a BleDevice and three
 * ints beside the resume value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.band.sync2

import device.data.BleDevice
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ConnectToDeviceContinuation(
    val repository: BraceletsRepositoryImpl, completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    /**
     * Public and mutable so connectToDevice can keep the device here while it is suspended; it
     * starts as null.
     */
    var device:BleDevice? = null
    var spilledInt0:Int = 0
    var spilledInt1:Int = 0
    var spilledInt2:Int = 0
    var result:Any? = null
    var labelBits:Int = 0
    public override fun invokeSuspend(result: Any): Any? {
        this.result = result
        labelBits = labelBits or Int.MIN_VALUE
        return repository.connectToDevice(null, this)
    }
}
