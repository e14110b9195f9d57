/*
 * Runs the disconnect as the weight log repository's refreshSettings and returns its result
 * untyped.
 */
package app.scale.usecases

import app.weightlog.data.WeightLogRepository

/** Disconnects the scale. */
class DisconnectScaleUseCase(private val repository: WeightLogRepository) {
    suspend fun execute(): Any = repository.refreshSettings()
}
