/*
 * Disconnects the BLE link and always resets the bonding manager afterwards. The outcome becomes
 * the app's Result type: Success with Unit, or Error carrying what the disconnect threw.
 */
package fitnesstracker.ble2

import no.nordicsemi.android.ble.ktx.suspend
import logging.Logger2
import usecase.Result

class DisconnectLambda(
    private val repository: BleConnectionRepositoryImpl
) {
    suspend operator fun invoke(): Result<Unit> {
        with(Logger2) {
            tag("FitnessTracker").d("disconnect()")
        }
        // An error thrown by the disconnect still propagates after the finally block and reaches
        // fold as a failure.
        return runCatching {
            try {
                repository.bleManager.disconnect().suspend()
                with(Logger2) { tag("FitnessTracker").d("Disconnected") }
            } finally {
                // Always reset the bonding manager, also when the disconnect fails.
                repository.bondingManager.reset()
            }
        }.fold(
            onSuccess = { Result.Success(it) },
            onFailure = { Result.Error(it) },
        )
    }
}
