/*
 * Runs BravoVikFlowSideEffects on a Close action and checks that it reports the end of the flow to
 * its PurchaseFlowHandler, passing the closing source and the state's current promo code state.
 */
package app.navigation4

import android.app.Application
import app.billing.PurchaseResult
import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BravoVikFlowSideEffectsTest {

    @Test
    fun closingTheFlowFinishesItWithItsSource() {
        val calls = mutableListOf<String>()
        // The recorder logs each call as its name plus arguments, and only stateFlow is
        // overridden, with an empty flow.
        val flow = object : PurchaseFlowHandler by recorder(PurchaseFlowHandler::class.java, calls) {
            override fun stateFlow() = emptyFlow<PurchaseResult>()
        }
        val state = GlobalState()

        runMiddleware(
            BravoVikFlowSideEffects(flow),
            state,
            PurchaseFlowAction.Close(NavigationEvent.QRFlow),
        )

        assertEquals(listOf("onPurchaseFlowFinished [QRFlow, ${state.promoCodeState}]"), calls)
    }
}
