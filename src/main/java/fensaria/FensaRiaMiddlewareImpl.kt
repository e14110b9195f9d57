package fensaria

import app.user.usecase.GetUserStateUseCase
import usecase.Result
import user.BusinessUserProperties

/**
 * Reads the business user's company properties from the server through GetUserStateUseCase, the
 * use case that gives them to the user analytics too (written from its callers). It keeps nothing
 * of its own, so clear has nothing to drop.
 */
class FensaRiaMiddlewareImpl(
    private val getUserStateUseCase: GetUserStateUseCase,
) : FensaRiaMiddleware {

    @Suppress("UNCHECKED_CAST")
    override suspend fun loadBusinessProperties(): BusinessUserProperties =
        when (val result = getUserStateUseCase() as Result<BusinessUserProperties>) {
            is Result.Success -> result.value
            is Result.Failure -> throw result.error
        }

    override suspend fun clear() = Unit
}
