/*
 * Parameterless use case that calls loadUserPreferences on each execute and returns its
 * Result<Int> without change.
 */
package app.bracelets

import usecase.Result
import app.repository.AppDataRepository
import app.usecase.UseCase2

class ObserveBandStateUseCase(
    private val braceletsRepository: AppDataRepository
) : UseCase2<Result<Int>>() {

    override suspend fun execute(): Result<Int> =
        braceletsRepository.loadUserPreferences()

}
