/*
 * Wraps a single repository call, deleteLatestWeight, and returns its result untyped as Any.
 */
package app.factory3

import app.weightlog.data.WeightLogRepository

/** Resets the scale connection. */
class GetScaleStatusUseCase(private val repository: WeightLogRepository) {
    suspend fun execute(): Any = repository.deleteLatestWeight()
}
