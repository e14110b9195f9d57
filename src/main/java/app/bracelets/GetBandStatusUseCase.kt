package app.bracelets

import app.repository.AppDataRepository
import usecase.Result
import usecase.UseCase

class GetBandStatusUseCase(
    private val repository: AppDataRepository
) : UseCase<Result<Unit>>() {

    /**
     * Returns Result<Unit>, so callers see only success or failure of the repository call.
     */
    override suspend fun execute(): Result<Unit> {
        return repository.loadWeight()
    }
}
