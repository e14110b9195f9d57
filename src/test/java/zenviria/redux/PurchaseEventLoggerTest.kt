/*
 * Checks that a purchase event logger turns a validation result and a risk check into tracking
 * actions and push tags. Every recorder in the analytics tracker, including the time provider,
 * writes into one call list, from which the test keeps only the addTags calls. Together,
 * validatePurchase with an invalid result and trackPurchaseRisk dispatch three actions. The
 * collector, started before either call, keeps them in the order they were sent.
 */
package zenviria.redux

import analytics5.EventLogger
import android.app.Application
import app.analytics8.AnalyticsTracker
import app.domain.model.TimeProvider
import app.redux.ActionDispatcher
import app.security.SecurityDependencies
import app.system.RootDetector
import app.text2.InvalidityKey
import app.text2.PurchaseValidationState
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchasesmodel.models.validation.InvalidityType
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import onesignal.OneSignalManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import purchase.flow.TrackingAction
import redux.ReduxAction
import redux.recorder
import sdk.management.firebase.AnalyticsManager
import sdk.management.firebase.CrashlyticsManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseEventLoggerTest {

    @Test
    fun `reports fake purchases and the purchase's presence and risk, and tags the valid purchase kinds`() = runBlocking {
        // All five recorders share this list, so the filter below is needed to drop everything
        // except tag updates.
        val calls = CopyOnWriteArrayList<String>()
        val analytics = AnalyticsTracker(
            recorder(AnalyticsManager::class.java, calls), recorder(CrashlyticsManager::class.java, calls),
            recorder(OneSignalManager::class.java, calls), recorder(EventLogger::class.java, calls),
            recorder(TimeProvider::class.java, calls), emptySet(),
        )
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        // RootDetector takes the Robolectric application, which is why the test needs the
        // Robolectric runner.
        val logger = PurchaseEventLogger(
            SecurityDependencies(analytics, RootDetector(RuntimeEnvironment.getApplication())), analytics, dispatcher,
        )
        // A full subscription with an empty list.
        val purchase = PurchaseState.Purchase.FullSubscription(arrayListOf())
        // One product key marked with an invalid order id; the same object must come back inside
        // TrackFakePurchases.
        val invalid = PurchaseValidationState.Invalid(mapOf(InvalidityKey.Product("sku") to InvalidityType.INVALID_ORDER_ID))

        logger.validatePurchase(purchase, invalid)
        logger.trackPurchaseRisk(purchase, true)

        assertEquals(
            listOf(
                TrackingAction.TrackFakePurchases(invalid),
                TrackingAction.TrackPurchasesPresence(purchase),
                TrackingAction.TrackPurchaseRiskLevel(purchase),
            ),
            sent.toList(),
        )
        // Exactly one addTags call, with flags of 0 or 1: app and web are 0 and hardware is 1 for
        // this invalid full subscription.
        assertEquals(
            listOf("addTags [{app_purchase_valid=0, web_purchase_valid=0, hardware_purchase_valid=1}]"),
            calls.filter { it.startsWith("addTags") },
        )
    }
}
