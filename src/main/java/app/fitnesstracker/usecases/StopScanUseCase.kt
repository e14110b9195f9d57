/*
 * Suspends on the repository's loadDashboard and returns its Result unchanged.
 */
package app.fitnesstracker.usecases

import app.shared.data.DashboardDataRepository

class StopScanUseCase(private val repository: DashboardDataRepository) {
    suspend operator fun invoke(): Result<Unit> = repository.loadDashboard()
}
