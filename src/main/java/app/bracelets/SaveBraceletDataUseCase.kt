/*
 * Use case that takes userData from the request and passes it to the repository's
 * saveBraceletData, returning that Result<Unit> unchanged.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class SaveBraceletDataUseCase(private val braceletsRepository: AppDataRepository) :
    ParamUseCase<Result<Unit>, UserDataToInnerStoreRequest>() {

    override suspend fun execute(params: UserDataToInnerStoreRequest): Result<Unit> {
        return braceletsRepository.saveBraceletData(params.userData)
    }

}
