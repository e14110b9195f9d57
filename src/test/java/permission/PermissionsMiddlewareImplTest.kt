/*
 * Runs the permissions feature around PermissionsMiddlewareImpl on a state that already holds a
 * loaded request for notifications and camera. It then sends a Check for notifications alone, with
 * the same reason. The stored request's onViewed callback must receive POST_NOTIFICATIONS, and the
 * navigator must record one deep-link event to the rationale bottom sheet. Dependencies not under
 * test are recorder proxies writing into a list that is never read.
 */
package permission

import analytics5.EventLogger
import android.app.Application
import android.net.Uri
import app.analytics8.AnalyticsTracker
import app.chat.factory.GlobalState
import app.dalnolor.prefs.DalnoLorPrefs
import app.di17.Analytics
import app.domain.model.TimeProvider
import app.navigation9.DeepLinkNavigator
import app.navigation9.NavigationEvent
import app.permissions.PermissionManager
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.permissions.PermissionReason
import com.jalvivo.workoutme.R
import contextFactory.NavContext
import contextFactory.NavigatorHolder
import java.util.concurrent.CopyOnWriteArrayList
import onesignal.OneSignalManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import permission.middleware.PermissionsMiddlewareImpl
import permissions.PermissionAction
import permissions.PermissionState
import permissions.PermissionsFeature
import permissions.PermissionsRequest
import redux.recorder
import redux.runMiddleware
import sdk.management.firebase.AnalyticsManager
import sdk.management.firebase.CrashlyticsManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionsMiddlewareImplTest {

    @Test
    fun checkShowsTheRationaleOfTheFirstRequestedPermission() {
        val context = RuntimeEnvironment.getApplication()
        val navigator = DeepLinkNavigator()
        // Filled only by the stored request's onViewed. The Check's own onViewed does nothing, so
        // this shows which callback the middleware invoked.
        val viewed = CopyOnWriteArrayList<Permission>()
        val unused = mutableListOf<String>()
        // The analytics tracker is built entirely from recorders, so tracking calls do not affect
        // the result.
        val tracker = AnalyticsTracker(
            recorder(AnalyticsManager::class.java, unused), recorder(CrashlyticsManager::class.java, unused),
            recorder(OneSignalManager::class.java, unused), recorder(EventLogger::class.java, unused),
            recorder(TimeProvider::class.java, unused), emptySet(),
        )
        // NavigatorHolder wraps the application context and the navigator inspected below, so a
        // rationale shown through it appears in navigator.events.
        val middleware = PermissionsMiddlewareImpl(
            Analytics(tracker), ActionDispatcher(), recorder(PermissionManager::class.java, unused),
            recorder(DalnoLorPrefs::class.java, unused), NavigatorHolder(NavContext(context, navigator)),
        )
        // The first PermissionReason is used for both the stored request and the Check.
        val reason = PermissionReason.entries.first()
        // linkedSetOf keeps insertion order, so POST_NOTIFICATIONS is the first requested
        // permission.
        val request = PermissionsRequest(
            linkedSetOf(Permission.POST_NOTIFICATIONS, Permission.CAMERA), reason,
            onViewed = { viewed += it }, onRequested = {}, onDenied = {}, onCancelled = {}, onClosed = {},
            onSnackbarViewed = {}, onSnackbarClicked = {}, onGranted = {},
        )
        // The request sits in a loaded state with an empty permission map.
        val state = GlobalState(permissionsState = PermissionState.Loaded(emptyMap(), request))

        runMiddleware(
            PermissionsFeature(middleware), state,
            PermissionAction.Check(linkedSetOf(Permission.POST_NOTIFICATIONS), reason, onViewed = {}, onRequested = {}, onCancelled = {}, onGranted = {}),
        )

        assertEquals(listOf(Permission.POST_NOTIFICATIONS), viewed.toList())
        // single() requires exactly one event in the replay cache, and the cast requires it to be
        // a deep-link navigation.
        val shown = navigator.events.replayCache.single() as NavigationEvent.NavigationViaDeepLink
        // The expected URI is parsed from the same string resource, so the test does not depend on
        // the resource's text.
        assertEquals(Uri.parse(context.getString(R.string.deep_link_permission_rationale_bottom_sheet)), shown.deepLink)
    }
}
