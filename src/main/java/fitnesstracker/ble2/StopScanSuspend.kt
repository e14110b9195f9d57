/*
 * Stops the BLE scan through the connection repository's scanner, returning any thrown error as a
 * failed Result instead of propagating it.
 */
package fitnesstracker.ble2

import logging.Logger

internal class StopScanSuspend(private val repository: BleConnectionRepositoryImpl) {

    suspend operator fun invoke(): Result<Unit> {
        Logger.d("stopScan()")
        return try {
            repository.bleScanner.stopScan()
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
