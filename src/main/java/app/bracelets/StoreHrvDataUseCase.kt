/*
 * Passes the HRV data list from the request to the repository's storeHrvData and returns its
 * Result.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class StoreHrvDataUseCase(
    private val repository: AppDataRepository
) : ParamUseCase<Result<Unit>, HrvToLocalStoreRequest>() {

    override suspend fun execute(param: HrvToLocalStoreRequest): Result<Unit> = with(param){
        repository.storeHrvData(hrvData)
    }
}
