package app.di.factories10

import mappers.SkuInfoMapper
import app.billing.SkuEntry as SkuInfo
import cache.api.EntityCache as PurchaseRepository
import usecase.Result
import app.usecase.UseCase2 as UseCase

internal class GetSkuInfoUseCase(
    private val mapper: SkuInfoMapper,
    private val repository: PurchaseRepository
) : UseCase<Result<List<SkuInfo>>>() {
    override suspend fun invoke(): Result<List<SkuInfo>> {
        // A failed read passes through, and the mapper call has its own safeCall.
        return when (val details = repository.trim()) {
            is Result.Success -> Result.safeCall { mapper.map(details.value) }
            is Result.Failure -> details
        }
    }
}
