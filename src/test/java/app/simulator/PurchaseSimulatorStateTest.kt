/*
 * Folds three simulator actions through the app's root reducer, starting from a fresh GlobalState,
 * and checks the resulting purchase simulator slice. The actions turn the simulator on, choose
 * premium_month with a subscription config, and set scenario 0's result to an error with status
 * 500. Afterwards there should be one enabled config whose SKU is available and whose stored
 * result is that error.
 */
package app.simulator

import android.app.Application
import app.chat.factory.GlobalState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import purchases.simulator.MiriLorConfigs
import purchases.simulator.PurchasesInfoResult
import purchases.simulator.SimulatorStatus
import purchases.simulator.SkuItem
import store.ReducerFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseSimulatorStateTest {

    @Test
    fun simulatedPurchaseScenarioIsKeptInTheStore() {
        val reducer = ReducerFactory.create().get()
        val error = PurchasesInfoResult.Error(statusCode = 500)
        val state = listOf(
            SimulatorAction.SwitchSimulatorMode(isEnabled = true),
            SimulatorAction.SetPurchaseToSimulate("premium_month", MiriLorConfigs.createSubscriptionConfig()),
            SimulatorAction.UpdateSimulationScenarioResult(0, error),
        ).fold(GlobalState()) { s, action -> reducer(s, action) }.miriLorState

        // single() fails if the reducer produced zero configs or more than one.
        val config = (state as SimulatorStatus.Enabled).configs.single()
        assertEquals(SkuItem.Available("premium_month"), config.skuItem)
        assertEquals(error, config.purchasesInfoResult)
    }
}
