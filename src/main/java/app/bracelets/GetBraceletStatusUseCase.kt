/*
 * Parameterless use case whose execute returns the repository's list of WatchFaceInfo inside a
 * Result, passed through unchanged.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.Result
import app.usecase.UseCase2

class GetBraceletStatusUseCase(private val braceletsRepository: AppDataRepository) :
    UseCase2<Result<List<WatchFaceInfo>>>() {

    override suspend fun execute(): Result<List<WatchFaceInfo>> =
        braceletsRepository.loadWatchFaces()

}
