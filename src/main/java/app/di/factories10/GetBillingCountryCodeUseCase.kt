package app.di.factories10

import usecase.Result
import app.usecase.UseCase2
import cache.api.EntityCache

class GetBillingCountryCodeUseCase(
        private val repository: EntityCache
) : UseCase2<Result<String?>>() {

    /**
     * A null code still counts as Success; only a thrown error yields Failure.
     */
    override suspend fun execute(): Result<String?> {
        return try {
            Result.Success(repository.put())
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }
}
