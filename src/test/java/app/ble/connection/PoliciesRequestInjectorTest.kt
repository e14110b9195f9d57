/*
 * Checks how PoliciesRequestInjector turns a failed request's status into the error it resumes the
 * waiting call with.
 */
package app.ble.connection

import android.app.Application
import android.bluetooth.BluetoothAdapter
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import no.nordicsemi.android.ble.exception.BluetoothDisabledException
import no.nordicsemi.android.ble.exception.DeviceDisconnectedException
import no.nordicsemi.android.ble.exception.RequestFailedException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A failed band request resumes the waiting call with the error its status names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PoliciesRequestInjectorTest {

    /**
     * Returns the exception the continuation was resumed with. It returns null if the continuation
     * was never resumed or was resumed with a success.
     */
    private fun failureFor(status: Int): Throwable? {
        var result: Result<Any?>? = null
        // A fresh injector is made for each status, so no continuation carries over between cases.
        val callback = PoliciesRequestInjector()
        // The continuation must be set before the failure is reported, otherwise there is no
        // waiter to resume.
        callback.continuation = Continuation<Any?>(EmptyCoroutineContext) { result = it }
        // Robolectric shadows the default adapter. getRemoteDevice needs a well-formed MAC
        // address, or it throws.
        @Suppress("DEPRECATION")
        callback.onRequestFailed(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"), status)
        return result?.exceptionOrNull()
    }

    @Test
    fun `bluetooth off, a disconnected band and other statuses fail with their own errors`() {
        // Status -100 gives BluetoothDisabledException.
        assertTrue(failureFor(-100) is BluetoothDisabledException)
        // Status -1 gives DeviceDisconnectedException.
        assertTrue(failureFor(-1) is DeviceDisconnectedException)
        // Any other status, such as 133, is carried as the status of a RequestFailedException.
        assertEquals(133, (failureFor(133) as RequestFailedException).status)
    }
}
