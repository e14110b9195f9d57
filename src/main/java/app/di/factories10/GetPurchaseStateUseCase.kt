package app.di.factories10

import com.jalvivo.obvibex.domainpurchases.overrider.PurchaseStateOverrider
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import cache.api.EntityCache as PurchaseRepository
import results.Result
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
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

    /** The same read in the Rx form that the discount reminder worker takes; an Error is the Single's error. */
    fun get(): Single<PurchaseState> = rxSingle {
        when (val result = invoke()) {
            is Result.Success -> result.data
            is Result.Error -> throw result.throwable
        }
    }
}
