package app.bracelets

import app.repository.AppDataRepository
import usecase.Result
import usecase.UseCase

class GetBraceletsUseCase(
    private val repository: AppDataRepository
) : UseCase<Result<List<BraceletModel>>>() {

    /**
     * An empty list is passed through as is, not turned into a failure.
     */
    override suspend fun execute(): Result<List<BraceletModel>> {
        return repository.loadAchievements()
    }
}
