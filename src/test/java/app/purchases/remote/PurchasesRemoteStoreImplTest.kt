/*
 * Builds the purchases remote store from a REST store, a simulator store and one scenario
 * dispatcher shared by both. It turns the simulator on with a single subscription config and
 * checks that getPurchases answers with that config's SKU, so the answer comes from the simulator
 * scenario and not from the REST endpoint.
 */
package app.purchases.remote

import app.alrero.di.EndpointApiFactory
import app.network4.MoshiFactory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mirilor.ScenarioDispatcherImpl
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import purchases.simulator.MiriLorConfigs
import purchases.simulator.SimulatorStatus
import purchases.simulator.SkuItem
import usecase.Result

class PurchasesRemoteStoreImplTest {

    @Test
    fun `while the simulator is enabled the purchases come from its scenario`() = runBlocking {
        val api = EndpointApiFactory(Provider { OkHttpClient() }, Provider { MoshiFactory.get() }, Provider { app.endpoint.ApiEndpoint { "http://localhost/" } }).get()
        // The same dispatcher goes to MiriLorStore and to the remote store, so both see the
        // scenario emitted below.
        val scenarios = ScenarioDispatcherImpl(CoroutineScope(Dispatchers.Unconfined))
        val store = PurchasesRemoteStoreImpl(PurchasesRestStore(api), MiriLorStore(scenarios), scenarios)

        scenarios.emitScenario(
            SimulatorStatus.Enabled(listOf(MiriLorConfigs.createSubscriptionConfig().copy(skuItem = SkuItem.Available("premium_monthly"))))
        )
        val purchases = store.getPurchases()

        assertEquals(200, purchases.statusCode)
        val subscriptions = (purchases.result as Result.Success).value.googleSubscriptions.orEmpty()
        assertEquals(listOf("premium_monthly"), subscriptions.map { it.productId })
    }
}
