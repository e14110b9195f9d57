/*
 * Checks that closing the meal plan details screen through the flow middleware both records a
 * close-tap event and navigates up. The tracker is built from a real purchase router and a real
 * analytics tracker. Only the purchase tracking listener's calls are kept, and navigation is read
 * back from the DeepLinkNavigator's event replay cache. runMiddleware sends a single CloseScreen
 * event through the FlowMiddleware wrapper against a default global state.
 */
package zenviria.redux

import analytics5.EventLogger
import android.app.Application
import app.analytics.mealplan.SaleScreenCloseTapEvent
import app.analytics8.AnalyticsTracker
import app.analytics8.EventSink
import app.analytics8.PurchaseTrackingListener
import app.chat.factory.GlobalState
import app.domain.model.TimeProvider
import app.locale2.PurchaseAnalyticsTracker
import app.navigation4.MealPlanRoute
import app.navigation9.DeepLinkNavigator
import app.navigation9.NavigationEvent
import app.paywall.flow.FlowEvent
import app.paywall.flow.FlowMiddleware
import app.policy3.PolicyInfoProvider
import di.factories2.PurchaseNavigator
import di.factories2.PurchaseRouter
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import onesignal.OneSignalManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware
import sdk.management.firebase.AnalyticsManager
import sdk.management.firebase.CrashlyticsManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseFlowTrackerImplTest {

    /**
     * Fixed clock whose millisecond value 7 appears as the timestamp in the expected tracking
     * record.
     */
    private val clock = object : TimeProvider {
        override fun getZoneOffset(): ZoneOffset = ZoneOffset.UTC
        override fun getEpochSeconds() = 0L
        override fun getLocalDateTime(): LocalDateTime = LocalDate.of(2026, 5, 6).atStartOfDay()
        override fun getLocalDate(): LocalDate = LocalDate.of(2026, 5, 6)
        override fun getOffsetDateTime(): OffsetDateTime = getLocalDateTime().atOffset(ZoneOffset.UTC)
        override fun getCurrentTimeMillis() = 7L
    }

    @Test
    fun `closing the meal plan offer tracks the close tap and goes back`() {
        val tracked = mutableListOf<String>()
        // Robolectric's application supplies the context and resources the purchase navigator is
        // built with.
        val context = RuntimeEnvironment.getApplication()
        // Held in a variable so its replayed events can be read after the run.
        val navController = DeepLinkNavigator()
        val analytics = AnalyticsTracker(
            recorder(AnalyticsManager::class.java, mutableListOf()),
            recorder(CrashlyticsManager::class.java, mutableListOf()),
            recorder(OneSignalManager::class.java, mutableListOf()),
            recorder(EventLogger::class.java, mutableListOf()),
            clock,
            setOf(recorder(PurchaseTrackingListener::class.java, tracked)),
        )
        // The recorder yields a raw EventSink, so the cast to the parameterised type is unchecked.
        @Suppress("UNCHECKED_CAST")
        val tracker = PurchaseFlowTrackerImpl(
            PurchaseRouter(PurchaseNavigator(context, context.resources, navController), recorder(PolicyInfoProvider::class.java, mutableListOf())),
            PurchaseAnalyticsTracker(analytics, recorder(EventSink::class.java, mutableListOf()) as EventSink<app.analytics8.PurchaseParamsExtra>),
        )

        // The event closes MealPlanDetails; the expected tracking name below follows from that
        // route.
        runMiddleware(FlowMiddleware(tracker), GlobalState(), FlowEvent.CloseScreen(MealPlanRoute.MealPlanDetails))

        // The close tap event has the screen name "locked_food_upsell" and the four-letter string
        // "null", not a null reference, as its second value.
        assertEquals(listOf("onPurchaseTracked [${SaleScreenCloseTapEvent("locked_food_upsell", "null")}, 7]"), tracked)
        // NavigateUp must be the only navigation event in the replay cache.
        assertEquals(listOf<NavigationEvent>(NavigationEvent.NavigateUp), navController.events.replayCache)
    }
}
