package app.ble.connection

import kotlin.coroutines.Continuation
import no.nordicsemi.android.ble.exception.InvalidRequestException
import no.nordicsemi.android.ble.o1_2
import xh2.d_2

class InvalidRequestCallback(
    private val continuation: Continuation<*>,
    gatt: o1_2
) : d_2 {
    /**
     * Always fails the waiting call with InvalidRequestException.
     */
    override fun a() {
        continuation.resumeWith(
            Result.failure(
                InvalidRequestException()
            )
        )
    }
}
