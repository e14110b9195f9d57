package app.chat.effects

import kotlinx.coroutines.runBlocking
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.chat.ui3.ChatListViewState
import app.injection.AppComponent
import app.injection.ChatListSubcomponentFactory
import app.injection.testAppComponent
import app.preferences.DebugEndpointsPreferences
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource
import com.jalvivo.obvibex.streamchat.screens.telneto.coachlist.ChatListFragment
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import com.jalvivo.workoutme.DeviceTestRunner
import com.sun.net.httpserver.HttpServer
import connectivity.isConnected
import fitness.FitnessLevel
import java.net.InetSocketAddress
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import profilesync.UserAction
import redux.ReduxAction
import user.User2
import user.UserAccount

/**
 * The coach chat as the app's store runs it: ChatSideEffects over StreamChatInitializer (AppComponent's) connects the
 * Stream stand-in, asks a local server that the endpoint setting names for the user's chats and authorizes the loaded
 * user; the store's chatState follows, and the coach tab's chat list (its view model as the injector builds it) reads it.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class CoachChatStoreTest {

    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)

    @After
    fun stop() = server.stop(0)

    @Test
    fun theCoachTabSeesTheChatConnectedForTheLoadedUser() {
        server.createContext("/v3/user/stream-chat") { exchange ->
            val body = """{"user_id":"jwt","stream_user_id":"stream-42","chat_list":[{"chat_id":"coach2","type":"premium_pack"}]}"""
                .toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        DebugEndpointsPreferences(ApplicationProvider.getApplicationContext()).subtitle = "http://localhost:${server.address.port}/"
        val component = coachChatComponent()
        dispatchToStore(component) { true }
        goOnline(component)
        val user = User2(
            42L, true, "Alex", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
            TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 70.0, 70.0, 65.0, 170.0,
            0, MealFrequency.entries.first(), 8000, LocalDate.of(1990, 1, 1), null, null, UserAccount.AnonymousAccount, 0L,
        )

        val state = dispatchToStore(component, UserAction.UserAvailable(user), ChatAction.InitializeAndLoadChatInfo()) {
            (it.chatState as? StreamChatState.Loaded)?.authorizationState == AuthorizationState.Authorized
        }

        val chat = state.chatState as StreamChatState.Loaded
        assertEquals(listOf("coach2"), chat.streamChatInfo.chatInfo.chats.map { it.chatId })
        assertEquals(AuthorizationState.Authorized, chat.authorizationState)
        assertEquals("stream-42", component.streamChatManagerProvider.get().authorizedUserId)
        assertTrue((coachChatList(component) as ChatListViewState.Loaded).isChatConnected)

        // The chat list's retry (AuthorizeInChat with forceAuth) signs the user in again after the connection dropped.
        val chatManager = component.streamChatManagerProvider.get()
        runBlocking { chatManager.disconnect() }
        dispatchToStore(component, ChatAction.AuthorizeInChat(forceAuth = true)) { chatManager.authorizedUserId != null }
        assertEquals("stream-42", chatManager.authorizedUserId)
    }

    /** The system tells the app's network callbacks that the default network now reaches the internet; the store follows. */
    private fun goOnline(component: AppComponent) {
        val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)!!
        val network = checkNotNull(connectivity.activeNetwork)
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
        dispatchToStore(component) { it.connectionState.isConnected }
    }
}

/** The app's component, with WorkManager set up as the app's start sets it (the store's daily activity sync uses it). */
internal fun coachChatComponent(): AppComponent {
    WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
    return testAppComponent()
}

/** Sends the actions through the app's dispatcher and waits (30 s at most) until the store's state passes [done]. */
internal fun dispatchToStore(component: AppComponent, vararg actions: ReduxAction, done: (GlobalState) -> Boolean): GlobalState {
    val store = component.reusableScope.get() as GlobalStateMachine
    val dispatcher = component.actionDispatcherProvider.get()
    store.state
    while (dispatcher.actions.subscriptionCount.value == 0) Thread.sleep(10)
    actions.forEach { dispatcher.dispatch(it) }
    val end = System.currentTimeMillis() + 30_000
    while (!done(store.state.value) && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return store.state.value
}

/** The coach tab's chat list state, from its view model as ChatListFragment's injector builds it. */
internal fun coachChatList(component: AppComponent): ChatListViewState {
    val fragment = ChatListFragment()
    ChatListSubcomponentFactory(component, null).create(fragment).inject(fragment)
    return fragment.viewModelFactory.create(TelneToCoachChatSource.COACH, "", true, false).stateFlow.value
}
