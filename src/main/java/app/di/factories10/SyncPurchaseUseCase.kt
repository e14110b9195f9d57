/*
 * Calls the entity cache's getFirst, ignores what it returns and yields Success, and any Throwable
 * is wrapped as app.usecase.Result.Failure2.
 */
package app.di.factories10

import cache.api.EntityCache
import app.usecase.Result
import app.usecase.UseCase2
import kotlin.Unit

class SyncPurchaseUseCase(
        private val purchasesRepository: EntityCache
) : UseCase2<Result<Unit>>() {

    override suspend fun execute(): Result<Unit> {
        return try {
            purchasesRepository.getFirst()
            Result.Success(Unit)
        } catch (e: Throwable) {
            Result.Failure2(e)
        }
    }
}
