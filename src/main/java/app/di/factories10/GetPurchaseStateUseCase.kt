package app.di.factories10

import com.jalvivo.obvibex.domainpurchases.overrider.PurchaseStateOverrider
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import cache.api.EntityCache as PurchaseRepository
import results.Result
import app.usecase.UseCase2 as UseCase

class GetPurchaseStateUseCase(
    private val purchasesRepository: PurchaseRepository,
    private val overrider: PurchaseStateOverrider
) : UseCase<Result<PurchaseState>>() {
    override suspend fun invoke(): Result<PurchaseState> {
        // The repository read runs inside Result.safeCall, so the caller gets its outcome as a
        // Result.
        return Result.safeCall {
            purchasesRepository.getAll()
        }
    }
}
