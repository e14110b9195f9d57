/*
 * Takes no device; returns the Result of the repository's refreshDashboard as it comes.
 */
package app.fitnesstracker.usecases

import app.shared.data.DashboardDataRepository
import usecase.Result

class DisconnectUseCase(private val repository: DashboardDataRepository) {
    suspend operator fun invoke(): Result<Unit> = repository.refreshDashboard()
}
