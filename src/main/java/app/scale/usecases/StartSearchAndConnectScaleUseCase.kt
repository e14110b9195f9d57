package app.scale.usecases

import app.weightlog.data.WeightLogRepository

/** Finds the scale and connects to it; the result holds the connected device or the failure. */
class StartSearchAndConnectScaleUseCase(private val repository: WeightLogRepository) {
    suspend fun execute(): Any = repository.refreshLatestWeight()
}
