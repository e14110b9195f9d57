/*
 * Runs PurchasesStoreMiddleware with a recording proxy for every collaborator except the
 * dispatcher. It checks that consuming a product syncs that product and that FinishCancelClicked
 * closes the downgrade flow. Both actions go through one runMiddleware call. The recorded calls
 * are compared as a set, so neither their order nor repeats affect the result.
 */
package purchase.flow

import android.app.Application
import app.chat.factory.GlobalState
import app.gift.GiftActionHandler
import app.redux.ActionDispatcher
import app.subscription.events.FinishCancelClicked
import app.subscription.events.SubscriptionEventHandler
import app.upsell.UpsellRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchasesStoreMiddlewareTest {

    @Test
    fun consumingAProductSyncsItAndFinishingTheCancelFlowClosesTheDowngradeFlow() {
        val calls = mutableListOf<String>()

        runMiddleware(
            PurchasesStoreMiddleware(
                recorder(PurchaseTracker::class.java, calls),
                recorder(PurchasesInfoRepository::class.java, calls),
                recorder(LocalPurchaseValuesMiddleware::class.java, calls),
                recorder(LocalMonetizationMiddleware::class.java, calls),
                recorder(UpsellRepository::class.java, calls),
                recorder(GiftActionHandler::class.java, calls),
                recorder(AlvaNoMiddleware::class.java, calls),
                recorder(SubscriptionEventHandler::class.java, calls),
                ActionDispatcher(),
            ),
            GlobalState(),
            PurchasesAction.ConsumeProduct("sku_1"),
            FinishCancelClicked,
        )

        // Each entry is a method name followed by its argument list; closeDowngradeFlow is
        // expected with no arguments.
        assertEquals(setOf("syncProduct [sku_1]", "closeDowngradeFlow []"), calls.toSet())
    }
}
