package app.fitnesstracker.usecases

import app.shared.data.DashboardDataRepository
import device.data.BleDevice.FitnessTrackerBleDevice
import usecase.Result

/** The tracker saved from the last connect; Success(null) when none was saved. */
class GetAssignedFitnessTrackerUseCase(private val repository: DashboardDataRepository) {
    operator fun invoke(): Result<FitnessTrackerBleDevice?> = repository.getAnalyticsTracker()
}
