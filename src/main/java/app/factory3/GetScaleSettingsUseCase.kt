package app.factory3

import app.weightlog.data.WeightLogRepository

/** Sends the settings (the clock among them) to the connected scale. */
class GetScaleSettingsUseCase(private val repository: WeightLogRepository) {
    suspend fun execute(): Any = repository.syncSettings()
}
