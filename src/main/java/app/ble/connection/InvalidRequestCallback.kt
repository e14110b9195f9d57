/*
 * Adapts the BLE library's invalid-request callback to coroutines. When onInvalidRequest fires,
 * the stored continuation resumes with an InvalidRequestException, so the suspended caller sees it
 * thrown.
 */
package app.ble.connection

import kotlin.coroutines.Continuation
import no.nordicsemi.android.ble.exception.InvalidRequestException
import no.nordicsemi.android.ble.o1_2

class InvalidRequestCallback(
    private val continuation: Continuation<*>,
    gatt: o1_2
) : no.nordicsemi.android.ble.callback.InvalidRequestCallback {
    override fun onInvalidRequest() {
        continuation.resumeWith(
            Result.failure(
                InvalidRequestException()
            )
        )
    }
}
