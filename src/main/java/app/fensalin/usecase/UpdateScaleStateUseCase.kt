/*
 * Persists one scale answer by splitting the request into its id and selected value and saving
 * them through storage.
 */
package app.fensalin.usecase

import app.soltebex.storage.SolteBexStorage
import usecase.ParamUseCase

class UpdateScaleStateUseCase(private val repository: SolteBexStorage) :
    ParamUseCase<Unit, UpdateScaleStateRequest>() {

    override suspend fun execute(param: UpdateScaleStateRequest) {
        val (scaleId, selectedScale) = param
        repository.saveCounter(scaleId, selectedScale)
    }
}
