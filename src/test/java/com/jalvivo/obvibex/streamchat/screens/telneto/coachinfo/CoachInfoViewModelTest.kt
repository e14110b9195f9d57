/*
 * Checks the coach info view model and its back mapping without the app component. The first test
 * builds a GlobalStateMachine by hand and wraps it into CoachInfoFactory. It dispatches a coach
 * data error, waits for the Error view state, and shows that reload dispatches LoadZaltaDexInfo.
 * The second runs CoachChatStateMapper on a default GlobalState and shows that back reopens the
 * chat screen as back navigation, with no menu and no attachments.
 */
package com.jalvivo.obvibex.streamchat.screens.telneto.coachinfo

import android.app.Application
import android.content.Context
import android.hardware.SensorManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.chat.factory.InitialStateProvider
import app.connectivity.contract.LabelProvider
import app.di.source.ClockImpl
import app.factories3.UiEffectDispatcher
import app.feature.flags.FeatureGate
import app.logging4.EffectHandler
import app.logging4.InclusionConditions
import app.logging4.StoreLogger
import app.redux.ActionDispatcher
import app.system.AppStandbyBucketProvider
import app.system.NoOpCallbacks
import coach.personal.CoachAction
import coachinfo.CoachInfoViewModelFactory
import coachinfo.ViewState
import coachinfo.ViewStateMapper
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource
import dagger.internal.Provider
import debugpanel3.NullableTimestamp
import device.BluetoothHelper
import device.SensorStatusProvider
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import redux.Middleware
import redux.ReduxAction

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoachInfoViewModelTest {

    @Test
    fun `coach info that failed to load reloads the coach info`() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val dispatcher = ActionDispatcher()
        // A copy-on-write list, so the collector can append while the test reads and clears it.
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // Unconfined subscribes the collector at once on this thread, before the error below is
        // dispatched.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        // Built from the same parts as the coach chat store: an empty middleware, no inclusion
        // conditions, the global reducer, this dispatcher, and a silent logger and effect handler.
        val store = GlobalStateMachine(
            object : Middleware {},
            object : InclusionConditions<GlobalState>() { override fun conditions() = emptyList<(GlobalState) -> Boolean>() },
            store.GlobalReducer(),
            dispatcher,
            CoroutineScope(Job() + Dispatchers.Unconfined),
            InitialStateProvider(
                NoOpCallbacks(),
                object : FeatureGate { override val isPreview = false; override fun isActive() = false },
                BluetoothHelper(context),
                SensorStatusProvider(context.getSystemService(Context.SENSOR_SERVICE) as SensorManager),
                ClockImpl(NullableTimestamp()),
                AppStandbyBucketProvider(context),
                object : LabelProvider { override val label = "" },
            ),
            NoOpCallbacks(),
            { false },
            object : StoreLogger { override fun logMessage(message: () -> String) {}; override fun logError(throwable: Throwable) {} },
            object : EffectHandler<GlobalState, ReduxAction> {
                // Neither hook does anything, so no effect runs when the state changes.
                override suspend fun onStateChanged(state: GlobalState) {}
                override suspend fun onTransition(action: ReduxAction, state: GlobalState) {}
            },
        )
        // As the members injector wires it (its kind-1 switch factory gives the dispatcher's mapper).
        val factory = CoachInfoFactory(
            CoachInfoViewModelFactory(
                Provider { store },
                Provider { ViewStateMapper(dispatcher) },
                Provider { UiEffectDispatcher() },
            ),
        )
        // Created for the COACH source with the coach id "coach" and the channel "channel".
        val viewModel = factory.create(TelneToCoachChatSource.COACH, "coach", "channel")
        // Dispatched on the same dispatcher the store was built with, so the store receives the
        // error.
        dispatcher.dispatch(CoachAction.ZaltaDexDataError(IllegalStateException("offline")))
        // Runs the main-looper tasks that are queued before the state is read.
        shadowOf(Looper.getMainLooper()).idle()

        // first suspends until an Error view state appears and takes it; the cast only narrows its
        // type.
        val viewState = viewModel.stateFlow.first { it is ViewState.Error } as ViewState.Error
        // Cleared because the list also holds the error dispatched above, and only the reload's
        // action must remain.
        sent.clear()
        viewState.reloadClicked.action()
        collecting.cancel()

        // single() fails if reload dispatched nothing or more than one action.
        assertEquals(CoachAction.LoadZaltaDexInfo, sent.single())
    }

    @Test
    fun `back from coach info without a subscription reopens the chat restricted, without its menu`() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // Unconfined subscribes at once, before back is clicked below.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        // The global state starts NotSubscribed; back is built the same for every coach state.
        val state = coachinfo.CoachChatStateMapper(
            coachChatDependencies = ViewStateMapper(dispatcher),
            coachId = "coach",
            channelId = "channel",
            source = TelneToCoachChatSource.COACH,
        )
            .invoke(GlobalState())
        // Back dispatches on the recorded dispatcher; no store is involved, since the mapper is
        // invoked on a plain GlobalState.
        state.backClicked.action()
        collecting.cancel()

        // Back reopens channel "channel" for COACH with shouldShowMenu false, isBackNavigation
        // true and shouldOpenAttachments false; single() also fails on any extra action.
        assertEquals(
            app.effects.TelneToAction.OpenChatScreen(
                source = TelneToCoachChatSource.COACH,
                channelId = "channel",
                shouldShowMenu = false,
                isBackNavigation = true,
                shouldOpenAttachments = false,
            ),
            sent.single(),
        )
    }
}
