/*
 * Checks that loading the tracking state for the step tracker source reports activity recognition
 * as granted and emits a navigation event. Navigation, analytics and the dispatcher are wired by
 * hand. The analytics backends are recorders that log their calls into a shared list. The
 * dispatcher's actions are collected on an Unconfined coroutine started undispatched, so each
 * action is captured as it is dispatched, and the collector is cancelled right after the call
 * returns.
 */
package app.steps.tracker

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.navigation5.NavigationContext
import app.navigation5.NavigationHolder
import app.navigation9.DeepLinkNavigator
import app.network.providers.StepTrackerAnalytics
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.permissions.PermissionStatus
import com.jalvivo.obvibex.reduxcore.steptracker.StepTrackerSource
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import permissions.PermissionAction
import redux.ReduxAction
import redux.recorder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StepTrackerPermissionsMiddlewareImplTest {

    @Test
    fun acceptingThePopupGrantsActivityRecognitionAndClosesTheDialog() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val calls = CopyOnWriteArrayList<String>()
        // Builds a recorder for the given interface that appends each call to calls. That list is
        // never asserted on; it only absorbs the analytics calls.
        fun <T> rec(type: Class<T>) = recorder(type, calls)
        val tracker = app.analytics8.AnalyticsTracker(
            rec(sdk.management.firebase.AnalyticsManager::class.java),
            rec(sdk.management.firebase.CrashlyticsManager::class.java),
            rec(onesignal.OneSignalManager::class.java),
            rec(analytics5.EventLogger::class.java),
            object : app.domain.model.TimeProvider {
                // Each reading is the MIN value of its type or zero. No time is checked in this
                // test.
                override fun getZoneOffset() = java.time.ZoneOffset.UTC
                override fun getEpochSeconds() = 0L
                override fun getLocalDateTime() = java.time.LocalDateTime.MIN
                override fun getLocalDate() = java.time.LocalDate.MIN
                override fun getOffsetDateTime() = java.time.OffsetDateTime.MIN
                override fun getCurrentTimeMillis() = 0L
            },
            emptySet(),
        )
        // Its events flow is inspected afterwards through replayCache, the emissions the shared
        // flow keeps for late subscribers.
        val navigator = DeepLinkNavigator()
        val dispatcher = ActionDispatcher()
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        // Unconfined with UNDISPATCHED subscribes before the middleware runs and handles each
        // action inline.
        val job = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            dispatcher.actions.collect { dispatched += it }
        }

        StepTrackerPermissionsMiddlewareImpl(
            NavigationHolder(NavigationContext(context, context.resources, navigator)),
            StepTrackerAnalytics(tracker),
            dispatcher,
        ).loadTrackingState(StepTrackerSource.STEP_TRACKER)
        // Cancelled only after loadTrackingState returns, so the actions it dispatched are already
        // in the list.
        job.cancel()

        // Exactly one action is expected: the status change that grants ACTIVITY_RECOGNITION.
        assertEquals(
            listOf(PermissionAction.PermissionStatusChanged(mapOf(Permission.ACTIVITY_RECOGNITION to PermissionStatus.GRANTED))),
            dispatched.toList(),
        )
        // A non-empty replay cache shows that at least one navigation event was emitted.
        assertTrue(navigator.events.replayCache.isNotEmpty())
    }
}
