package app.redux.middleware

import android.app.Application
import app.analytics8.AnalyticsTracker
import app.attribution.TabAnalyticsTracker
import app.attribution.TabNameOrCleanupFunction
import app.chat.factory.GlobalState
import app.home.middleware.HomeAction
import app.home.middleware.HomeMiddleware
import app.navigation7.AppNavigator
import app.navigation7.NavigatorHolder
import app.navigation9.DeepLinkNavigator
import app.navigation9.NavigationEvent
import app.redux.ActionDispatcher
import app.stories.StoriesAction
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeTabNavigatorTest {

    @Test
    fun openingAHomeTabNavigatesToItsLinkAndReportsTheHomeScreenOpened() {
        val calls = CopyOnWriteArrayList<String>()
        fun <T> rec(type: Class<T>) = recorder(type, calls)
        val tracker = AnalyticsTracker(
            rec(sdk.management.firebase.AnalyticsManager::class.java),
            rec(sdk.management.firebase.CrashlyticsManager::class.java),
            rec(onesignal.OneSignalManager::class.java),
            rec(analytics5.EventLogger::class.java),
            rec(app.domain.model.TimeProvider::class.java),
            emptySet(),
        )
        val context = RuntimeEnvironment.getApplication()
        val navController = DeepLinkNavigator()
        val dispatcher = ActionDispatcher()
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch(start = CoroutineStart.UNDISPATCHED) { dispatcher.actions.collect { dispatched += it } }
        val navigator = HomeTabNavigator(
            TabAnalyticsTracker(tracker, TabNameOrCleanupFunction(0)),
            NavigatorHolder(AppNavigator(context, navController)),
            dispatcher,
            null,
            context.resources,
        )

        runMiddleware(HomeMiddleware(navigator), GlobalState(), HomeAction.OpenHomeFlow(BottomTabItem.GROUP_CHALLENGES))
        scope.cancel()

        val event = navController.events.replayCache.single() as NavigationEvent.NavigationViaDeepLink
        assertEquals(context.getString(com.jalvivo.workoutme.R.string.deep_link_group_challenges_list), event.deepLink.toString())
        assertTrue(dispatched.contains(StoriesAction.HomeScreenOpenedAction))
        assertTrue(dispatched.contains(analytics.bracelet.OpenConsentScreen))
    }
}
