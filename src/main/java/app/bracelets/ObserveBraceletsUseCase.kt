/*
 * Exposes the repository's settingsStore as a Flow of DailyMetrics; execute is not suspending and
 * collects nothing itself.
 */
package app.bracelets

import kotlinx.coroutines.flow.Flow
import app.bracelet.model.DailyMetrics
import app.repository.AppDataRepository
import app.usecase.FlowUseCase

class ObserveBraceletsUseCase(private val repository: AppDataRepository) : FlowUseCase<DailyMetrics>() {

    override fun execute(): Flow<DailyMetrics> =
        repository.settingsStore

}
