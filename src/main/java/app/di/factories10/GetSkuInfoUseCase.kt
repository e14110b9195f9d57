package app.di.factories10

import mappers.SkuInfoMapper
import repositories.PurchaseRepository
import usecase.Result
import app.usecase.UseCase2 as UseCase

internal class GetSkuInfoUseCase(
    private val mapper: SkuInfoMapper,
    private val repository: PurchaseRepository
) : UseCase<Result<List<SkuInfo>>>() {
    override suspend fun invoke(): Result<List<SkuInfo>> {
        // Mapping goes through mapSuccess, and the mapper call has its own safeCall.
        return repository.getSkuDetails().mapSuccess {
            Result.safeCall { mapper.map(it) }
        }
    }
}
