/*
 * Fails a cancellable coroutine when a BLE request fails. It maps the integer status to a specific
 * exception and resumes only while the continuation is still active.
 */
package app.ble.connection

import android.bluetooth.BluetoothDevice
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CancellableContinuation
import no.nordicsemi.android.ble.exception.BluetoothDisabledException
import no.nordicsemi.android.ble.exception.DeviceDisconnectedException
import no.nordicsemi.android.ble.exception.RequestFailedException
import no.nordicsemi.android.ble.h1_2
import no.nordicsemi.android.ble.callback.FailCallback

class RequestFailureCallback(
    gatt: h1_2,
    private val continuation: CancellableContinuation<*>
) : FailCallback {

    override fun onRequestFailed(device: BluetoothDevice, no: Int) {
        // -7 becomes CancellationException, the same type that kotlinx.coroutines uses for
        // cancellation on the JVM. So resuming with it reads as a cancellation rather than an
        // ordinary error.
        val error = when (no) {
            -100 -> BluetoothDisabledException()
            -7 -> CancellationException(
                "Request cancelled.")
            -1 -> DeviceDisconnectedException()
            else -> RequestFailedException(no)
        }

        // The isActive guard skips continuations that are already cancelled or resumed, which
        // avoids the IllegalStateException a second resume would raise.
        if (continuation.isActive) continuation.resumeWith(Result.failure(error))
    }
}
