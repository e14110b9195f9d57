/*
 * Checks the coach chat's view model and state mapper without the app component. The first test
 * builds a GlobalStateMachine by hand from a fresh ActionDispatcher, an empty middleware, no
 * inclusion conditions, the global reducer, and a silent logger and effect handler. It wires the
 * store into TelneToChatViewModelFactory through a DelegateFactory and shows that back on the
 * initial view state dispatches CloseChat. The second test runs ChatStateMapper on a loaded chat
 * state with two chats and checks the chat id, the back button and the active status.
 */
package com.jalvivo.obvibex.streamchat.screens.telneto

import android.app.Application
import android.content.Context
import android.hardware.SensorManager
import androidx.test.core.app.ApplicationProvider
import app.chat.effects.AuthorizationState
import app.chat.effects.StreamChatState
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.chat.factory.InitialStateProvider
import app.connectivity.contract.LabelProvider
import app.di.source.ClockImpl
import app.effects.TelneToAction
import app.feature.flags.FeatureGate
import app.jalderen.viewmodel.ViewModelFactory
import app.logging4.EffectHandler
import app.logging4.InclusionConditions
import app.logging4.StoreLogger
import app.redux.ActionDispatcher
import app.system.AppStandbyBucketProvider
import app.system.NoOpCallbacks
import chat.cache.ChatCacheKey
import app.policy2.NetworkErrorMapper
import chat2.Chat
import chat2.ChatInfo
import chat2.StreamChatInfo
import coach.personal.ZaltaDexState
import com.jalvivo.obvibex.domainchatmodel.models.ChatActiveStatus
import com.jalvivo.obvibex.domainchatmodel.models.ChatType
import com.jalvivo.obvibex.domainchatmodel.models.StreamChatType
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource
import dagger.internal.DelegateFactory
import dagger.internal.Provider
import debugpanel3.NullableTimestamp
import device.BluetoothHelper
import device.SensorStatusProvider
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.Middleware
import redux.ReduxAction
import telneto.chat.ChatDependencies
import telneto.chat.ChatStateMapper
import telneto.chat.TelneToChatViewStateMapper
import telneto.chat.ChatViewState

/**
 * A bare Application under Robolectric gives the context-based helpers below a working Context.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TelneToChatViewModelTest {

    @Test
    fun `back on the coach chat before the chat loads closes the chat`() = runBlocking {
        // This context feeds BluetoothHelper, SensorStatusProvider, AppStandbyBucketProvider and
        // the sensor service lookup.
        val context: Context = ApplicationProvider.getApplicationContext()
        val dispatcher = ActionDispatcher()
        // A copy-on-write list, so the collector can append while the test reads it.
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // Unconfined runs the collector at once on this thread, so it is subscribed before
        // anything is dispatched; toList doesn't finish on its own, so the job is cancelled after
        // the click.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        // The store's scope uses Unconfined with its own Job, so its work starts on the calling
        // thread without a test dispatcher.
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
                // The effect handler ignores every state change and every transition, so no side
                // effect runs from the store.
                override suspend fun onStateChanged(state: GlobalState) {}
                override suspend fun onTransition(action: ReduxAction, state: GlobalState) {}
            },
        )
        // DelegateFactory lets the provider exist before it is pointed at the store; setDelegate
        // may be called only once for a given DelegateFactory.
        val storeProvider = DelegateFactory<GlobalStateMachine>()
        DelegateFactory.setDelegate(storeProvider, Provider { store })
        // As the members injector wires it: the kind-1 factory gives the chat's view state mapper.
        val factory = TelneToChatViewModelFactory(
            ChatDependencies(storeProvider, ViewModelFactory(Provider { ChatCacheKey }, Provider { dispatcher }, 1)),
        )
        // Created for the COACH source and the channel id "channel", with the two flags true and
        // false.
        val viewModel = factory.create(TelneToCoachChatSource.COACH, "channel", true, false)

        // Read before any chat state is loaded, so this is the initial view state whose back click
        // is tried next.
        val viewState = viewModel.stateFlow.value
        viewState.backClicked.action()
        // Cancelled after the click, since the collector would otherwise keep running.
        collecting.cancel()

        // Compared by class, so the check doesn't depend on the state's properties, which include
        // its click callback.
        assertEquals(ChatViewState.Initial::class, viewState::class)
        // single() fails the test if no action, or more than one, was dispatched.
        assertEquals(TelneToAction.CloseChat, sent.single())
    }

    @Test
    fun `an open coach chat is keyed by its type and channel and offers back when there are several chats`() {
        // Built directly with a view state mapper on its own ActionDispatcher, since nothing is
        // clicked here; "c1" is the channel the state is mapped for.
        val mapper = ChatStateMapper(
            TelneToChatViewStateMapper(ChatCacheKey, NetworkErrorMapper(), ActionDispatcher()),
            "c1",
            true,
            TelneToCoachChatSource.COACH,
            false,
        )
        // Two active chats are present, and c1 is the one being opened; the back button check
        // below relies on there being several.
        val chats = listOf(
            Chat("c1", StreamChatType.PREMIUM_PACK, ChatActiveStatus.ACTIVE),
            Chat("c2", StreamChatType.PREMIUM_PACK, ChatActiveStatus.ACTIVE),
        )
        // The chat state is loaded and authorized with the messaging chat type; the coach data
        // state is loaded with an empty list.
        val state = GlobalState(
            chatState = StreamChatState.Loaded(
                StreamChatInfo(ChatInfo("token", "user", chats), ChatType.MESSAGING),
                AuthorizationState.Authorized,
                0,
            ),
            zaltaDexState = ZaltaDexState.LoadState.Loaded(emptyList()),
        )

        // Invoking the mapper on the state; the cast throws ClassCastException if the result isn't
        // a Loaded view state.
        val viewState = mapper(state) as ChatViewState.Loaded

        // The id joins the chat type's prefix and the channel with a colon: messaging and c1 give
        // messaging:c1.
        assertEquals("messaging:c1", viewState.chatId)
        // True with the two chats given above.
        assertEquals(true, viewState.shouldShowBackButton)
        // The status of chat c1 in the list, ACTIVE.
        assertEquals(ChatActiveStatus.ACTIVE, viewState.chatActiveStatus)
    }
}
