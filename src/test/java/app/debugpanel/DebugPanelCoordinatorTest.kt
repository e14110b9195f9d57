/*
 * Runs DebugPanelSideEffects over a DebugPanelCoordinator to check that custom hosts applied
 * through one action come back unchanged through another. The coordinator gets real
 * DebugEndpointsPreferences on the application context, so the load step can read what the apply
 * step wrote. Services the flow doesn't check are recorders. Every action the ActionDispatcher
 * emits is collected into a thread-safe list while the two actions run in order. That list is then
 * checked for a data reset and for the loaded hosts.
 */
package app.debugpanel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.dalnolor.prefs.DalnoLorPrefs
import app.device.info.ActionProcessor
import app.factories3.UiEffectDispatcher
import app.navigation.holder.NavControllerHolder
import app.navigation.holder.NavigatorHolder
import app.navigation9.DeepLinkNavigator
import app.plan.data.PlanDataSource
import app.preferences.DebugEndpointsPreferences
import app.redux.ActionDispatcher
import auth.logout.ClearAppData
import com.google.gson.Gson
import debugpanel.DebugPanelAction
import debugpanel.DebugPanelSideEffects
import debugpanel2.GetDebugConfigUseCase
import debugpanel2.GetDebugFlagUseCase
import debugpanel2.RemoveSelectedPridaTroUseCase
import debugpanel2.SaveSelectedPridaTroUseCase
import debugpanel3.SnapshotCreator
import debugpanel3.SuperClassFieldExcludeStrategy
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
import redux.ReduxAction
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugPanelCoordinatorTest {

    @Test
    fun appliedCustomHostsAreStoredAndLoadedBack() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The app's start sets the dispatcher set before any store work runs.
        app.coroutines.DispatcherSet.instance = app.coroutines.DispatcherSet()
        val calls = mutableListOf<String>()
        fun <T> rec(type: Class<T>) = recorder(type, calls)
        val planData = rec(PlanDataSource::class.java)
        val dispatcher = ActionDispatcher()
        val coordinator = DebugPanelCoordinator(
            LeakCanaryConfigurator(),
            rec(DalnoLorPrefs::class.java),
            DebugEndpointsPreferences(context),
            dispatcher,
            rec(sdk.management.firebase.AnalyticsManager::class.java),
            NavigatorHolder(NavControllerHolder(DeepLinkNavigator())),
            rec(app.domain.model.TimeProvider::class.java),
            SnapshotCreator(Gson(), SuperClassFieldExcludeStrategy()),
            context,
            SaveSelectedPridaTroUseCase(planData),
            RemoveSelectedPridaTroUseCase(planData),
            GetDebugConfigUseCase(planData),
            GetDebugFlagUseCase(planData, rec(environment.EnvironmentProvider::class.java)),
            UiEffectDispatcher(),
        )
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        // UNDISPATCHED on Unconfined starts collecting at once on this thread, so the collector is
        // subscribed before runMiddleware dispatches anything.
        val job = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            dispatcher.actions.collect { dispatched += it }
        }

        // ApplyCustomHosts runs before LoadCustomHosts, so the load reads what the apply stored.
        runMiddleware(
            DebugPanelSideEffects(coordinator, rec(ActionProcessor::class.java), dispatcher),
            GlobalState(),
            DebugPanelAction.ApplyCustomHosts("https://rest.test", "https://graphql.test", "https://web.test", "https://store.test"),
            DebugPanelAction.LoadCustomHosts,
        )
        // The collector never finishes by itself, and runBlocking waits for its children, so it
        // must be cancelled for the test to return.
        job.cancel()

        // Applying hosts also dispatches ClearAppData with resetDeviceData true; contains allows
        // other actions around it.
        assertTrue(dispatched.contains(ClearAppData(resetDeviceData = true)))
        // Exactly one CustomHostsLoaded must arrive, carrying the four hosts in the order they
        // were applied.
        assertEquals(
            DebugPanelAction.CustomHostsLoaded("https://rest.test", "https://graphql.test", "https://web.test", "https://store.test"),
            dispatched.filterIsInstance<DebugPanelAction.CustomHostsLoaded>().single(),
        )
    }
}
