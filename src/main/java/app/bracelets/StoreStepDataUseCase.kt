/*
 * Takes a BpmToLocalStoreRequest and passes its bpmData to the repository's storeBpmData,
 * returning that Result<Unit>.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class StoreStepDataUseCase(
    private val repository: AppDataRepository
) : ParamUseCase<Result<Unit>, BpmToLocalStoreRequest>() {

    override suspend fun execute(param: BpmToLocalStoreRequest): Result<Unit> = with(param){
        repository.storeBpmData(bpmData)
    }
}
