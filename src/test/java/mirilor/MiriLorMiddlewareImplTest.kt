/*
 * Checks that a config change that brings in a pre-bought product makes the middleware dispatch
 * exactly one purchases reload and publish the new status to the scenario dispatcher. The action
 * collector and ScenarioDispatcherImpl both run on Dispatchers.Unconfined, so their work happens
 * on the test thread inside runBlocking. Two updateConfigs calls are made in order. The single
 * recorded action shows that the first call, with no pre-bought product, dispatched nothing.
 */
package mirilor

import android.app.Application
import app.di.factories10.FetchPurchasesUseCase
import app.redux.ActionDispatcher
import cache.api.EntityCache
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import purchase.flow.PurchaseFlowState
import purchase.flow.PurchasesAction
import purchases.simulator.BillingFlowResult
import purchases.simulator.MiriLorConfig
import purchases.simulator.PurchasesInfoResult
import purchases.simulator.SimulatorStatus
import purchases.simulator.SkuItem
import purchases.simulator.ValidationResult
import redux.ReduxAction
import redux.recorder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MiriLorMiddlewareImplTest {

    @Test
    fun aPreBoughtScenarioProductMissingFromThePurchasesReloadsThem() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // Unconfined subscribes immediately on this thread, before either updateConfigs call.
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val scenarios = ScenarioDispatcherImpl(CoroutineScope(Dispatchers.Unconfined))
        // The EntityCache comes from recorder with a list nothing reads; the dispatcher is the one
        // being collected.
        val middleware = MiriLorMiddlewareImpl(
            scenarios, FetchPurchasesUseCase(recorder(EntityCache::class.java, mutableListOf())), dispatcher,
        )
        // Every config fails product validation, has empty purchases info and a successful billing
        // flow. Only the sku and isPreBought differ between calls.
        fun config(sku: String, preBought: Boolean) = MiriLorConfig(
            SkuItem.Available(sku), ValidationResult.ProductValidation.ProductFailure, PurchasesInfoResult.Empty(),
            BillingFlowResult.Success, isPreBought = preBought,
        )

        // First update: one offered product that is not pre-bought.
        middleware.updateConfigs(SimulatorStatus.Enabled(listOf(config("offered", false))), PurchaseFlowState.Initial)
        val bought = SimulatorStatus.Enabled(listOf(config("bought", true)))
        // The second update replaces it with a pre-bought product, the change that leads to the
        // reload.
        middleware.updateConfigs(bought, PurchaseFlowState.Initial)

        // Exactly one action over both calls: Load with needsSyncUnsynced = false.
        assertEquals(listOf<ReduxAction>(PurchasesAction.Load(needsSyncUnsynced = false)), sent.toList())
        // The newest replayed scenario state must be the second status itself.
        assertEquals(bought, scenarios.getScenarioState().replayCache.last())
    }
}
