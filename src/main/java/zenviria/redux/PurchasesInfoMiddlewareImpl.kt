/*
 * Acts as the purchases repository by running billing use cases and publishing the outcome as
 * store actions. Each public entry point runs its own first step: consuming one product,
 * optionally syncing with the store, or consuming all products. Each then calls the shared
 * refresh. On success, the refresh dispatches the loaded purchases and then the consumables
 * update. On failure, it dispatches only the failure.
 */
package zenviria.redux

import billing.store.RefreshAction
import app.di.factories10.ConsumeAllProductsUseCase
import app.di.factories10.SyncPurchaseUseCase
import usecase.Result
import purchase.consumables.ConsumablesAction
import purchase.flow.PurchasesAction
import purchase.flow.PurchasesInfoRepository
import app.factory12.ConsumeProductRequest
import app.factory12.ConsumeProductUseCase
import app.factory12.PurchasesUseCase
import app.redux.ActionDispatcher
import timber.log.Timber

public class PurchasesInfoMiddlewareImpl(
    private val getPurchasesInfoUseCase: PurchasesUseCase,
    private val syncPurchaseUseCase: SyncPurchaseUseCase,
    private val consumeProductUseCase: ConsumeProductUseCase,
    private val consumeAllProductsUseCase: ConsumeAllProductsUseCase,
    private val actionDispatcher: ActionDispatcher,
) : PurchasesInfoRepository {

    override suspend fun syncProduct(productId: String) {
        // The result of consuming is not checked, so the refresh runs whatever it returned.
        consumeProductUseCase(ConsumeProductRequest(productId))

        refreshOwnedPurchasesInfo()
    }

    override suspend fun syncPurchases(isForced: Boolean) {
        Timber.Forest.d("Start loading purchases info")
        // RefreshAction is dispatched before any sync or load, and it is dispatched even when
        // isForced is false.
        actionDispatcher.dispatch(RefreshAction)

        if (isForced) {
            Timber.Forest.d("Syncing purchases")
            // The store sync runs only for forced calls, and unforced calls go straight to the
            // refresh.
            syncPurchaseUseCase()
        }

        refreshOwnedPurchasesInfo()
    }

    override suspend fun loadPurchasesInfo() {
        consumeAllProductsUseCase()

        refreshOwnedPurchasesInfo()
    }

    private suspend fun refreshOwnedPurchasesInfo() {
        when (val result = getPurchasesInfoUseCase()) {
            is Result.Success -> {
                val data = result.data
                Timber.Forest.d("Purchases info loaded")

                // Both actions come from the same data, dispatched in this order: Loaded first,
                // then consumables Updated.
                actionDispatcher.dispatch(PurchasesAction.Loaded(data))
                ConsumablesAction.Updated(
                    consumableProducts = data.consumableProducts,
                    consumablesValidationState = data.consumablesValidationState,
                ).let { actionDispatcher.dispatch(it) }
            }
            is Result.Failure -> {
                val error = result.error
                Timber.Forest.d("Purchases info loading failed: $error")

                // Only Failed is dispatched, so the consumables state is left as it was.
                actionDispatcher.dispatch(PurchasesAction.Failed(error))
            }
        }
    }
}
