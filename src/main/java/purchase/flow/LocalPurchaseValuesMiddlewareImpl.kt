package purchase.flow

import app.redux.ActionDispatcher
import dagger.factory.cache.GetLocalPurchaseValuesUseCase
import purchase.validation.PurchaseValidationRequest

/**
 * Puts the local purchase values into the store, where the purchase flow reads them.
 */
class LocalPurchaseValuesMiddlewareImpl(
    private val getLocalPurchaseValuesUseCase: GetLocalPurchaseValuesUseCase,
    private val actionDispatcher: ActionDispatcher,
) : LocalPurchaseValuesMiddleware {

    override suspend fun handle() {
        actionDispatcher.dispatch(PurchaseValidationRequest.Loaded(getLocalPurchaseValuesUseCase()))
    }
}
