package app.di.factories10

import androidx.paging.PagingSource
import cache.api.EntityCache
import app.usecase.UseCase2

/**
 * JvmSuppressWildcards keeps the Java signature as Page<String, Purchase>, without
 * extends-wildcards.
 */
class GetActivePurchasesUseCase(
        private val purchasesRepository: EntityCache
) : UseCase2<PagingSource.LoadResult.Page<@JvmSuppressWildcards String, @JvmSuppressWildcards Purchase>>() {

    override suspend fun execute(): PagingSource.LoadResult.Page<String, Purchase> {
        return purchasesRepository.remove()
    }
}
