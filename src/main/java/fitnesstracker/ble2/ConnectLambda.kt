/*
 * Connects to the fitness tracker at a given MAC address and returns the outcome as a Result
 * instead of throwing. It finds the device through the repository's scanner, then connects with
 * the BLE manager. It cancels any stored pending connection and saves the address before requiring
 * bonding. If bonding fails, the link is torn down again before the error is returned.
 */
package fitnesstracker.ble2

import no.nordicsemi.android.ble.ktx.suspend
import logging.Logger2
import usecase.Result
import com.jalvivo.obvibex.fitnesstracker.domain.model.FitnessTrackerDeviceNotFoundException
import device.data.BleDevice.FitnessTrackerBleDevice

class ConnectLambda(
    private val params: FitnessTrackerBleDevice,
    private val repository: BleConnectionRepositoryImpl
) {
    suspend operator fun invoke(): Result<Unit> {
        with(Logger2) {
            tag("FitnessTracker").d("connect(${params.macAddress})")
        }
        return try {
            val device = repository.bleScanner.findDevice(params.macAddress)
                ?: throw FitnessTrackerDeviceNotFoundException(params.macAddress)
            with(Logger2) {
                tag("FitnessTracker").d("Connecting to BluetoothDevice: ${device.address}")
            }

            // BLE connection
            repository.bleManager.connect(device).apply {
                useAutoConnect(false)
                // Up to 3 retries with 100 ms between them, and the whole request times out after
                // 15000 ms.
                retry(3, 100)
                timeout(15000L)
                fail { _, _ -> }
            }.suspend()

            // Take the stored request, if any, and clear the reference
            repository.connectionRef.getAndSet(null)?.cancelPendingConnection()

            // The address is saved before bonding, so it stays stored even when bonding then
            // fails.
            repository.deviceStore.saveMacAddress(device.address)

            with(Logger2) {
                tag("FitnessTracker").d("MAC saved: ${device.address}")
            }

            with(Logger2) { tag("FitnessTracker").d("Connected, ensuring bonded...") }
            try {
                repository.bondingManager.ensureBonded(device)
            } catch (bondEx: Exception) {
                with(Logger2) {
                    tag("FitnessTracker").e(bondEx, "Bonding failed, disconnecting BLE...")
                }
                try {
                    repository.bleManager.disconnect().suspend()
                } catch (disconnectEx: Throwable) {
                    with(Logger2) {
                        tag("FitnessTracker").e(disconnectEx, "Failed to disconnect after bonding failure")
                    }
                } finally {
                    repository.bondingManager.reset()
                }
                // Rethrowing the bonding error, not a disconnect error, makes it the error
                // reported in Result.Error.
                throw bondEx
            }

            with(Logger2) {
                tag("FitnessTracker").d("Connect complete")
            }
            Result.Success(Unit)
        } catch (e: Throwable) {
            Result.Error(e)
        }
    }
}
