/*
 * Checks the purchases info middleware against a fake repository that returns a given
 * purchases-info result and logs which repository calls happen. A forced sync runs the
 * repository's sync and then dispatches a refresh, the loaded info and a consumables update. A
 * second middleware over a failing repository shows that a failed load dispatches one failure
 * action with the same exception. Both middlewares share one dispatcher, whose collector records
 * the actions in order.
 */
package zenviria.redux

import app.billing.SkuDetails
import app.di.factories10.ConsumeAllProductsUseCase
import app.di.factories10.SyncPurchaseUseCase
import app.factory12.ConsumeProductUseCase
import app.factory12.PurchasesUseCase
import app.redux.ActionDispatcher
import app.text2.PurchaseValidationErrors
import app.text2.PurchaseValidationState
import billing.store.RefreshAction
import cache.api.EntityCache
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchasesInfo
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import purchase.consumables.ConsumablesAction
import purchase.flow.PurchasesAction
import redux.ReduxAction
import usecase.Result

class PurchasesInfoMiddlewareImplTest {

    /** A purchases repository answering the purchases info from the test and noting the syncs. */
    private class Repository(val info: Result<PurchasesInfo>) : EntityCache {
        /**
         * Names of the calls that change purchases: "sync", "consumeAll" and "consume <sku>".
         */
        val calls = CopyOnWriteArrayList<String>()
        override suspend fun insertAll(skuIds: List<String>): Result<List<SkuDetails>> = Result.Success(emptyList())
        override suspend fun getAll(): PurchaseState = PurchaseState.NoPurchases
        /**
         * Logged as consumeAll; the assertion expects it not to run during a forced sync.
         */
        override suspend fun getCount() { calls += "consumeAll" }
        override fun clear() = Unit
        /**
         * The only member returning the purchases info, so the constructor argument decides
         * between Loaded and Failed.
         */
        override suspend fun evictOldest() = info
        override suspend fun contains(): Result<Unit> = Result.Success(Unit)
        override suspend fun trim(): Result<List<SkuDetails>> = Result.Success(emptyList())
        /**
         * Logged as sync; the assertion expects exactly one such call.
         */
        override suspend fun getFirst() { calls += "sync" }
        override suspend fun put(): String? = null
        override suspend fun remove(): Result<List<SkuDetails>> = Result.Success(emptyList())
        override fun getFlow(): Flow<Result<PurchasesInfo>> = emptyFlow()
        /**
         * Logs each consumed SKU by id.
         */
        override suspend fun update(sku: String) { calls += "consume $sku" }
        override fun observePurchases(): Flow<app.billing.PurchaseResult> = emptyFlow()
    }

    /**
     * Builds the middleware with all four use cases over one repository, so every call lands in
     * that repository's log.
     */
    private fun middleware(repository: Repository, dispatcher: ActionDispatcher) = PurchasesInfoMiddlewareImpl(
        PurchasesUseCase(repository), SyncPurchaseUseCase(repository), ConsumeProductUseCase(repository),
        ConsumeAllProductsUseCase(repository), dispatcher,
    )

    @Test
    fun `a forced sync syncs, then loads the purchases info, and a failed load reports the error`() = runBlocking {
        // Empty errors, placed inside the info and expected again in the consumables action.
        val errors = PurchaseValidationErrors(emptyMap(), emptySet())
        // No purchases, a valid state and an empty list; that empty list and these errors reappear
        // in ConsumablesAction.Updated.
        val info = PurchasesInfo(PurchaseState.NoPurchases, PurchaseValidationState.Valid, arrayListOf(), errors)
        val error = IllegalStateException("offline")
        val loaded = Repository(Result.Success(info))
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }

        middleware(loaded, dispatcher).syncPurchases(true)
        // Its log is not checked; only its Failed action is.
        middleware(Repository(Result.Failure(error)), dispatcher).loadPurchasesInfo()

        // Only the sync ran: neither the forced sync nor the load consumed anything.
        assertEquals(listOf("sync"), loaded.calls.toList())
        assertEquals(
            listOf(RefreshAction, PurchasesAction.Loaded(info), ConsumablesAction.Updated(emptyList(), errors), PurchasesAction.Failed(error)),
            sent.toList(),
        )
    }
}
