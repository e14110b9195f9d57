package fitnesstracker.ble

import app.ble.connection.b
import android.bluetooth.BluetoothGattCharacteristic
import no.nordicsemi.android.ble.k1_2
import no.nordicsemi.android.ble.l1_2
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.ProducerScope

/**
 * Forwards notifications from one characteristic into the given scope until that scope closes.
 */
internal class ObserveNotificationsLambda(
    private val manager: FitnessTrackerBleManager,
    private val characteristic: BluetoothGattCharacteristic
) {

    suspend operator fun invoke(scope: ProducerScope<*>) {
        val bleManagerHandler = manager.b
        // Reuses the callback holder already stored for this characteristic; a new one is created
        // and added to the handler's map only when none exists.
        var result = bleManagerHandler.C.get(characteristic)
        if (result == null) {
            result = l1_2().apply { b = bleManagerHandler }
            if (characteristic != null) {
                synchronized(bleManagerHandler.C) {
                    bleManagerHandler.C.put(characteristic, result)
                }
            }
        } else if (bleManagerHandler.b != null) {
            // An existing holder drops its previous callback when the handler's b is set.
            result.a = null
        }

        // Replace the value callback with one that forwards received data to the scope.
        val c = result
        c.b = k1_2()
        c.a = NotificationCallback(scope)

        // Enable notifications on the given characteristic.
        val writeRequest = manager.d(characteristic)
        writeRequest.b()

        // Run the cleanup when the scope closes.
        scope.awaitClose(NotificationCleanup(scope, manager, characteristic, 0))
    }
}
