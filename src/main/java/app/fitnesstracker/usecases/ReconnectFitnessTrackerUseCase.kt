package app.fitnesstracker.usecases

import app.shared.data.DashboardDataRepository
import usecase.Result

/** Connects again to the tracker with the given MAC address. */
class ReconnectFitnessTrackerUseCase(private val repository: DashboardDataRepository) {
    suspend operator fun invoke(macAddress: String): Result<Unit> = repository.saveChartSelection(macAddress)
}
