/*
 * Routes each remote purchase call either to the simulator's store or to the REST store. The
 * choice is made again on every call from the latest status the scenario flow has replayed.
 * Nothing here collects that flow, so the choice follows only what the flow's replay cache holds.
 */
package app.purchases.remote

import app.network8.DataContainer
import com.jalvivo.obvibex.datapurchasescore.PromoCodeModel
import com.jalvivo.obvibex.datapurchasescore.PurchasesModel
import com.jalvivo.obvibex.datapurchasescore.SendProductResponseModel
import com.jalvivo.obvibex.datapurchasescore.SendSubscriptionResponseModel
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseItem
import purchase.sources.RemoteValidationResult
import purchases.simulator.SimulatorStatus
import scenario.ScenarioDispatcher

/**
 * The purchases repository's remote store (CompositeServiceFactory): while the purchase simulator's
 * latest status is Enabled, each call goes to the simulator's store; otherwise, and before any
 * status came, to the REST store.
 */
internal class PurchasesRemoteStoreImpl(
    private val restStore: PurchasesRestStore,
    private val simulatorStore: MiriLorStore,
    scenarioDispatcher: ScenarioDispatcher,
) : PurchasesStore {

    /**
     * Read through replayCache only, so no collection or coroutine is started here.
     */
    private val statuses = scenarioDispatcher.getScenarioState()

    /**
     * An empty replay cache gives null from lastOrNull, which selects restStore; so does any
     * status other than Enabled. The store is read once when a call starts, so a status change
     * during a suspended call does not move that call.
     */
    private val store: PurchasesStore
        get() = if (statuses.replayCache.lastOrNull() is SimulatorStatus.Enabled) simulatorStore else restStore

    override suspend fun getPromoCode(code: String): DataContainer<PromoCodeModel> = store.getPromoCode(code)

    override suspend fun sendProduct(purchaseItem: PurchaseItem): RemoteValidationResult<SendProductResponseModel> =
        store.sendProduct(purchaseItem)

    override suspend fun sendSubscription(purchaseItem: PurchaseItem): RemoteValidationResult<SendSubscriptionResponseModel> =
        store.sendSubscription(purchaseItem)

    /**
     * Goes through the same per-call choice as the other methods, so a promo code may be confirmed
     * on a different store from the one that fetched it if the status changed in between.
     */
    override suspend fun confirmPromoCode(code: String, jwtToken: String) = store.confirmPromoCode(code, jwtToken)

    override suspend fun getPurchases(): RemoteValidationResult<PurchasesModel> = store.getPurchases()
}
