/*
 * Asks the entity cache for its count, drops the number and reports Success, and any Throwable
 * becomes Failure2 instead.
 */
package app.di.factories10

import cache.api.EntityCache
import app.usecase.Result
import app.usecase.UseCase2
import kotlin.Unit

class ConsumeAllProductsUseCase(
        private val purchasesRepository: EntityCache
) : UseCase2<Result<Unit>>() {

    override suspend fun execute(): Result<Unit> {
        // Result here is app.usecase.Result, not the usecase.Result that several other use cases
        // return.
        return try {
            purchasesRepository.getCount()
            Result.Success(Unit)
        } catch (e: Throwable) {
            Result.Failure2(e)
        }
    }
}
