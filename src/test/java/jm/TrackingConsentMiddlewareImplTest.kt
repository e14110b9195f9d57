/*
 * Checks which SDK managers the tracking consent middleware disables for three consent states, and
 * what it dispatches. Every collaborator is a recorder. Each call is logged into one shared list,
 * prefixed with that recorder's label, so assertions read as "label.call". The list is cleared
 * between steps, so each step is checked on its own. The dispatcher's collector runs through all
 * three steps, so the final action list covers the whole test.
 */
package jm

import android.app.Application
import app.analytics7.OneSignalAction
import app.analytics8.AnalyticsController
import app.analytics8.AnalyticsDataProvider
import app.analytics8.AnalyticsProxy
import app.analytics8.AnalyticsTracker
import app.coroutines.DispatcherSet
import app.di.provider2.TrackingSystemState
import app.redux.ActionDispatcher
import app.user.usecase.GetDeviceUseCase
import com.amplitude.api.Amplitude
import com.appsflyer.AppsFlyerLib
import com.jalvivo.obvibex.reduxcore.trackingconsent.Status
import com.jalvivo.obvibex.reduxcore.trackingconsent.TrackingSystem
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackingConsentMiddlewareImplTest {

    @Test
    fun firebaseAndOneSignalFollowTheirConsent() = runBlocking {
        // Installs a fresh DispatcherSet as the shared instance before any collaborator is built.
        DispatcherSet.instance = DispatcherSet()
        val calls = CopyOnWriteArrayList<String>()
        // Each recorder gets a collection view whose add forwards to calls as "name.entry"; a
        // recorded disable on the "perf" recorder becomes "perf.disable []". Its size and iterator
        // read the private list, which add never fills.
        fun <T> rec(name: String, type: Class<T>): T {
            val own = mutableListOf<String>()
            return recorder(type, object : AbstractMutableCollection<String>() {
                override val size get() = own.size
                override fun iterator() = own.iterator()
                override fun add(element: String) = calls.add("$name.$element")
            })
        }
        // The tracker's recorders (fa, fc, os, ev, tp) log into the same list, so any call to them
        // would break the exact-list assertions below.
        val tracker = AnalyticsTracker(
            rec("fa", sdk.management.firebase.AnalyticsManager::class.java),
            rec("fc", sdk.management.firebase.CrashlyticsManager::class.java),
            rec("os", onesignal.OneSignalManager::class.java),
            rec("ev", analytics5.EventLogger::class.java),
            rec("tp", app.domain.model.TimeProvider::class.java),
            emptySet(),
        )
        val application = RuntimeEnvironment.getApplication()
        val dispatcher = ActionDispatcher()
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        // Launched as a child of runBlocking; UNDISPATCHED on Unconfined subscribes the collector
        // before the middleware runs.
        val job = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            dispatcher.actions.collect { dispatched += it }
        }
        // Each manager has a distinct label, so the order of entries in calls shows which manager
        // was disabled when.
        val middleware = TrackingConsentMiddlewareImpl(
            GetDeviceUseCase(rec("user", userfiles.UserFileStore::class.java)),
            AnalyticsController(tracker),
            AnalyticsProxy(
                tracker,
                rec("item", app.ui.model.ScreenItem::class.java),
                AnalyticsDataProvider(
                    application,
                    AppsFlyerLib.getInstance(),
                    Amplitude.getInstance(),
                    rec("fi0", app.firebase.FirebaseInstallationsManager::class.java),
                    rec("os0", onesignal.OneSignalManager::class.java),
                ),
            ),
            rec("crash", sdk.management.firebase.CrashlyticsManager::class.java),
            rec("msg", sdk.management.firebase.MessagingTokenProvider::class.java),
            rec("rc", sdk.management.firebase.RemoteConfigManager2::class.java),
            rec("perf", sdk.management.firebase.PerformanceManager::class.java),
            rec("an", sdk.management.firebase.AnalyticsManager::class.java),
            rec("inst", app.firebase.FirebaseInstallationsManager::class.java),
            rec("onesignal", onesignal.OneSignalManager::class.java),
            rec("adv", app.advertising.AdvertisingIdController::class.java),
            dispatcher,
        )

        // Under the default consent state the only call is disable on the performance manager.
        middleware.updateFirebase(TrackingSystemState())
        assertEquals(listOf("perf.disable []"), calls.toList())

        calls.clear()
        // With Firebase disabled, six managers are disabled in this fixed order: crash, msg, perf,
        // rc, an, inst.
        middleware.updateFirebase(TrackingSystemState(sdkConsents = mapOf(TrackingSystem.Firebase to Status.Disabled)))
        assertEquals(
            listOf("crash", "msg", "perf", "rc", "an", "inst").map { "$it.disable []" },
            calls.toList(),
        )

        calls.clear()
        middleware.updateOneSignal(TrackingSystemState(sdkConsents = mapOf(TrackingSystem.OneSignal to Status.Disabled)))
        // runBlocking waits for its children, and collect never completes on its own, so the
        // collector must be cancelled for the test to finish.
        job.cancel()
        assertEquals(listOf("onesignal.disable []"), calls.toList())
        // Exactly one action over all three steps: the OneSignal update dispatches
        // UpdateProperties, and neither Firebase update dispatches anything.
        assertEquals(listOf<ReduxAction>(OneSignalAction.UpdateProperties), dispatched.toList())
    }
}
