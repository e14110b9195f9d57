/*
 * Folds purchase actions through GlobalReducer, starting from a fresh GlobalState, and checks the
 * resulting bravoVikFlowState. The tests cover selection, buying, validation and finishing, as
 * well as cancelling a purchase and buying without a selected product.
 */
package app.navigation4

import android.app.Application
import app.chat.factory.GlobalState
import app.navigation4.BravoVikFlowState.PurchaseInProgress
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import store.GlobalReducer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseFlowReducerTest {
    private val source = NavigationEvent.EntryPoint.Profile

    /**
     * Every call starts again from a new GlobalState, so each assertion replays its whole
     * sequence. For example, PurchaseSelected("sku") followed by BuyPurchase yields
     * BuyingInProgress("sku", Profile).
     */
    private fun reduce(vararg actions: PurchaseAction) =
        actions.fold(GlobalState()) { state, action -> GlobalReducer()(state, action) }.purchaseFlowState.bravoVikFlowState

    @Test
    fun selectedProductIsBoughtValidatedAndTheFlowEnds() {
        val selected = PurchaseFlowAction.PurchaseSelected("sku", source)
        assertEquals(PurchaseInProgress.BuyingInProgress("sku", source), reduce(selected, PurchaseFlowAction.BuyPurchase))
        assertEquals(
            PurchaseInProgress.Validating("sku", source),
            reduce(selected, PurchaseFlowAction.BuyPurchase, PurchaseFlowAction.PurchaseBought(isPending = false)),
        )
        assertEquals(
            BravoVikFlowState.Idle,
            reduce(selected, PurchaseFlowAction.BuyPurchase, PurchaseFlowAction.PurchaseBought(false), PurchaseFlowAction.PurchaseFlowFinished(source, "sku")),
        )
    }

    @Test
    fun cancelledPurchaseWaitsAgainAndBuyingNeedsASelectedProduct() {
        assertEquals(
            PurchaseInProgress.WaitingForAction("sku", source),
            reduce(PurchaseFlowAction.PurchaseSelected("sku", source), PurchaseFlowAction.BuyPurchase, PurchaseFlowAction.PurchaseCanceled),
        )
        // Without a prior PurchaseSelected there is no product, so BuyPurchase followed by
        // PurchaseBought leaves the flow Idle.
        assertEquals(BravoVikFlowState.Idle, reduce(PurchaseFlowAction.BuyPurchase, PurchaseFlowAction.PurchaseBought(false)))
    }
}
