/*
 * Serves two roles through one untyped field. As a BLE failure callback, it turns the integer
 * failure status into a typed exception and fails the waiting coroutine with it. As a Dagger
 * injector, it assigns a PoliciesStoreFactory to the policies screen's dependencies.
 */
package app.ble.connection

import dagger.android.AndroidInjector
import android.bluetooth.BluetoothDevice
import com.jalvivo.obvibex.featurepolicies.screens.PoliciesComposeFragment
import kotlin.coroutines.Continuation
import no.nordicsemi.android.ble.exception.BluetoothDisabledException
import no.nordicsemi.android.ble.exception.DeviceDisconnectedException
import no.nordicsemi.android.ble.exception.RequestFailedException
import policies.PoliciesStoreFactory
import no.nordicsemi.android.ble.callback.FailCallback

class PoliciesRequestInjector : FailCallback, AndroidInjector<PoliciesComposeFragment> {
    @JvmField
    var continuation: Any? = null

    override fun onRequestFailed(device: BluetoothDevice, no: Int) {
        // -100 becomes BluetoothDisabledException and -1 becomes DeviceDisconnectedException. Any
        // other code, for example 5, becomes RequestFailedException(5).
        val error = when (no) {
            -100 -> BluetoothDisabledException()
            -1 -> DeviceDisconnectedException()
            else -> RequestFailedException(no)
        }

        (continuation as Continuation<*>).resumeWith(Result.failure(error))
    }

    override fun inject(instance: PoliciesComposeFragment) { instance.dependencies = continuation as PoliciesStoreFactory }
}
