package fitnesstracker.ble

import android.bluetooth.BluetoothGattCharacteristic
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.ProducerScope

/**
 * Forwards notifications from one characteristic into the given scope until that scope closes.
 */
internal class ObserveNotificationsLambda(
    private val manager: FitnessTrackerBleManager,
    private val characteristic: BluetoothGattCharacteristic
) {

    suspend operator fun invoke(scope: ProducerScope<ByteArray>) {
        // Reuses the callback holder already stored for this characteristic; the library creates
        // one only when none exists. Its value callback is replaced with one that forwards
        // received data to the scope.
        manager.setNotificationCallback(characteristic).with { _, data ->
            data.value?.let { scope.trySend(it) }
        }

        // Enable notifications on the given characteristic.
        manager.enableNotifications(characteristic).enqueue()

        // Run the cleanup when the scope closes.
        scope.awaitClose {
            manager.removeNotificationCallback(characteristic)
            manager.disableNotifications(characteristic).enqueue()
        }
    }
}
