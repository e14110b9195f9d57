package app.fitnesstracker.usecases

import app.shared.data.DashboardDataRepository
import device.data.BleDevice.FitnessTrackerBleDevice
import kotlinx.coroutines.flow.Flow

/** Scans for fitness trackers; each found device is emitted as it is seen. */
class StartScanUseCase(private val repository: DashboardDataRepository) {
    operator fun invoke(): Flow<FitnessTrackerBleDevice> = repository.getChartStateFlow()
}
