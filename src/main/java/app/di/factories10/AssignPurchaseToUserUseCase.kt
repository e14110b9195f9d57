/*
 * Handles an assign-purchase request and always completes with Result.Success(Unit), whatever the
 * request holds.
 */
package app.di.factories10

import app.purchases.RestStoreHolder
import usecase.ParamUseCase
import usecase.Result
import kotlin.Unit

class AssignPurchaseToUserUseCase(
      val repository: RestStoreHolder,
) : ParamUseCase<Result<Unit>, AssignPurchaseToUserRequest>() {

    override suspend fun execute(params: AssignPurchaseToUserRequest): Result<Unit> {
        return Result.Success(Unit)
    }
}
