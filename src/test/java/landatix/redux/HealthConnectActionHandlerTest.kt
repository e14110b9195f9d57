package landatix.redux

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.factories2.HealthConnectSideEffects
import app.factories3.UiEffectDispatcher
import app.locale.formatting.LocalizedStrings
import app.nav.bundle.NavigationContext
import app.nav.bundle.NavigatorBundle
import app.navigation9.DeepLinkNavigator
import app.policy3.PolicyInfoProvider
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import fitness.permissions.HealthPermissionsSource
import fitness.permissions.PermissionsRequester
import healthconnect2.HealthConnectTracker
import healthdatastore.HealthConnectDataStore
import healthmetrics.HealthConnectAction
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HealthConnectActionHandlerTest {

    @Test
    fun hiddenBannerStaysHiddenWhenStatusesAreReloaded() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val calls = mutableListOf<String>()
        fun <T> rec(type: Class<T>) = recorder(type, calls)
        val tracker = app.analytics8.AnalyticsTracker(
            rec(sdk.management.firebase.AnalyticsManager::class.java),
            rec(sdk.management.firebase.CrashlyticsManager::class.java),
            rec(onesignal.OneSignalManager::class.java),
            rec(analytics5.EventLogger::class.java),
            rec(app.domain.model.TimeProvider::class.java),
            emptySet(),
        )
        val dispatcher = ActionDispatcher()
        val handler = HealthConnectActionHandler(
            rec(PermissionsRequester::class.java),
            rec(HealthPermissionsSource::class.java),
            dispatcher,
            NavigatorBundle(NavigationContext(context, context.resources, DeepLinkNavigator()), rec(PolicyInfoProvider::class.java)),
            UiEffectDispatcher(),
            HealthConnectTracker(tracker),
            HealthConnectDataStore(context),
            rec(LocalizedStrings::class.java),
        )
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        val job = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            dispatcher.actions.collect { dispatched += it }
        }

        runMiddleware(
            HealthConnectSideEffects(handler, dispatcher),
            GlobalState(),
            HealthConnectAction.HideBanner(HealthConnectCallSource.TRAININGS, false),
        )
        handler.refreshBannerStatuses()
        job.cancel()

        val statuses = dispatched.filterIsInstance<HealthConnectAction.BannerStatusesLoaded>().last().permissionBannerStatuses
        assertEquals(7, statuses.size)
        assertEquals(false, statuses.getValue(HealthConnectCallSource.TRAININGS).visible)
        assertEquals(true, statuses.getValue(HealthConnectCallSource.STATISTICS).visible)
    }
}
