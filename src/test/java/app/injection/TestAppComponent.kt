package app.injection

import analytics.AnalyticsModule
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import api.ApiModule
import app.coroutines.DispatcherSet
import app.redux.ActionDispatcher
import com.facebook.FacebookSdk
import com.jalvivo.obvibex.base.ObviBexApp
import coremodules.IpcModule
import coremodules.SingletonModule
import debugpanel.LogEvent
import events.EventsModule
import helpers.HelperModule
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import redux.ReduxAction

/**
 * Test helper: the app's component over the test application, as ObviBexApp builds it. The analytics tracker's
 * Facebook logger needs the SDK set up, and its debug logger the dispatcher set, as the app's start does.
 */
@Suppress("DEPRECATION")
fun testAppComponent(context: Application = ApplicationProvider.getApplicationContext()): AppComponent {
    if (!FacebookSdk.isInitialized()) {
        FacebookSdk.setApplicationId("test")
        FacebookSdk.setClientToken("test")
        FacebookSdk.sdkInitialize(context)
    }
    DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
    return AppComponent(SingletonModule(), HelperModule(), ApiModule(), AnalyticsModule(), IpcModule(), EventsModule(), ObviBexApp(), context)
}

/**
 * Test helper: every action [dispatcher] sends from now on, in order (thread-safe), but the debug panel's log entries
 * (LogEvent), which the analytics tracker's debug logger sends from another thread for each tracked event.
 */
fun recordActions(dispatcher: ActionDispatcher): List<ReduxAction> = CopyOnWriteArrayList<ReduxAction>().also { sent ->
    CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.filterNot { it is LogEvent }.toList(sent) }
}
