/*
 * Returns the repository's Result<BandConfig>, obtained from loadAchievements, with no parameter
 * and no further processing.
 */
package app.bracelets

import app.bracelet.model.BandConfig
import app.repository.AppDataRepository
import usecase.Result
import usecase.UseCase

class GetBraceletsUseCase(
    private val repository: AppDataRepository
) : UseCase<Result<BandConfig>>() {

    override suspend fun execute(): Result<BandConfig> {
        return repository.loadAchievements()
    }
}
