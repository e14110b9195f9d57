/*
 * Passes the request's product id to the cache's update as the sku and reports the outcome as a
 * result. Any throwable from the update becomes a Failure instead of escaping.
 */
package app.factory12

import cache.api.EntityCache
import kotlin.Unit
import app.usecase.ParamUseCase as UseCase
import usecase.Result as UseCaseResult

class ConsumeProductUseCase constructor(private val repository: EntityCache) :
    UseCase<UseCaseResult<Unit>, ConsumeProductRequest>() {

    /**
     * Delegates to invoke, so both entry points share one path and give the same result.
     */
    override suspend fun execute(params: ConsumeProductRequest): UseCaseResult<Unit> =
        invoke(params)

    override suspend operator fun invoke(params: ConsumeProductRequest): UseCaseResult<Unit> = try {
        repository.update(sku = params.productId)

        UseCaseResult.Success(Unit)
    } catch (e: Throwable) {
        UseCaseResult.Failure(e)
    }
}
