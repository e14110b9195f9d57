/*
 * Passes the tracker device to the repository's updateChartRange and returns its Result unchanged,
 * with no handling of its own.
 */
package app.fitnesstracker.usecases

import app.shared.data.DashboardDataRepository
import device.data.BleDevice.FitnessTrackerBleDevice
import usecase.Result

class ConnectUseCase(private val repository: DashboardDataRepository) {
    suspend operator fun invoke(device: FitnessTrackerBleDevice): Result<Unit> = repository.updateChartRange(device)
}
