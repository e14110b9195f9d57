/*
 * Drives the AI companion chat's ChatStoreFactory over a test global store that has the app's
 * reducer and no side effects. Each test sets the whole global state with GivenState, reads the
 * factory's view state and fires its handlers. The tests cover a loaded session's fields and draft
 * round trip, an error state's reload and clear-chat actions, a blocked session and an unloaded
 * user. dispatch idles the main looper after each action, so the next read sees its result.
 */
package priviza.chat

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.jalvivo.obvibex.domainaicompanionmodel.models.CompanionType
import app.companion.session.PriviZaSession
import app.course.viewstate.GivenState
import app.course.viewstate.testGlobalStore
import app.injection.recordActions
import app.injection.testAppComponent
import chat.cache.ChatCacheKey
import com.jalvivo.obvibex.domainaicompanionmodel.models.SessionState
import com.jalvivo.obvibex.domainchatmodel.models.ChatType
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaState
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import fitness.FitnessLevel
import java.net.UnknownHostException
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import profilesync.UserState
import redux.ReduxAction
import user.User2
import user.UserAccount

/** The AI companion chat: a draft typed in the chat reaches the chat's state and comes back in its view state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriviZaChatStoreTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * JUnit makes a new instance per test method, so each test gets its own component, dispatcher
     * and store.
     */
    private val component = testAppComponent()
    private val dispatcher = component.actionDispatcherProvider.get()

    // The app's reducer and initial state, no side effects; GivenState sets the state under test.
    private val store = testGlobalStore(context, dispatcher)

    // The store factory as PriviZaChatFragmentMembersInjector builds it, over the store above.
    private val factory = ChatStoreFactory(
        { store },
        ChatViewModel_Factory(component.paywallProvider, component.actionDispatcherProvider),
    )

    /**
     * The user every test loads; its name is what the Loaded view state reports as userName.
     */
    private val user = User2(
        1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
        TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 70.0, 70.0, 65.0, 170.0,
        0, MealFrequency.entries.first(), 8000, null, null, null, UserAccount.AnonymousAccount, 0L,
    )

    /**
     * Dispatches from the test thread, then drains the main looper so any work queued there has
     * run before the next read.
     */
    private fun dispatch(action: ReduxAction) {
        runBlocking { dispatcher.dispatch(action) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Replaces the store's state with a loaded, synced user plus the given chat state. Every other
     * field keeps its current value through copy.
     */
    private fun given(chat: PriviZaState) = dispatch(
        GivenState(
            store.state.value.copy(
                userState = UserState(userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer)),
                priviZaChatState = chat,
            ),
        ),
    )

    @Test
    fun aTypedDraftReachesTheChatStateAndItsViewState() {
        val session = PriviZaSession("s1", CompanionType.entries.first(), "ch1", SessionState.ACTIVE, OffsetDateTime.now(), null)
        given(PriviZaState.LoadedState(session, inputText = "", isGenerating = false))
        val before = factory.get().viewState.value as ChatScreenState.Loaded
        assertEquals("s1", before.sessionId)
        // channelId is the cache key built from the AI_BOT chat type and the session's channel,
        // here ch1.
        assertEquals(ChatCacheKey.build(ChatType.AI_BOT, "ch1"), before.channelId)
        assertEquals("Ann", before.userName)
        // An ACTIVE session leaves the input open; the third test shows that a BLOCKED one closes
        // it.
        assertEquals(false, before.chatTextInputIsBlocked)

        // The screen's draft field hands each change to the view state's handler.
        runBlocking { before.onDraftChanged.action("How do I sleep better?") }
        // The handler was called outside dispatch(), so the looper is idled here by hand.
        shadowOf(Looper.getMainLooper()).idle()

        // The draft makes a round trip: the handler's action sets inputText in the global state,
        // and the view state's draftText reflects it back.
        assertEquals("How do I sleep better?", (store.state.value.priviZaChatState as PriviZaState.LoadedState).inputText)
        assertEquals("How do I sleep better?", (factory.get().viewState.value as ChatScreenState.Loaded).draftText)
    }

    @Test
    fun aNetworkFailureShowsTheErrorWhoseReloadRetriesTheInternetErrorScreen() {
        // UnknownHostException is the network failure here; reload is expected to name the
        // internet error screen.
        given(PriviZaState.ErrorState(UnknownHostException("offline")))
        val error = factory.get().viewState.value as ChatScreenState.Error
        assertTrue(error.error is UnknownHostException)

        // Recording starts after the view state was read, so the list holds only the two clicks'
        // actions, in the order fired.
        val sent = recordActions(dispatcher)
        runBlocking {
            error.reloadClick.action()
            error.clearChatClick.action()
        }
        assertEquals(
            listOf(
                PriviZaAction.Chat.RetryMessage(PriviZaAction.FullScreenErrorScreenName.AI_COMPANION_INTERNET_ERROR),
                PriviZaAction.ChatAction.ClearChatClicked,
            ),
            sent.toList(),
        )
    }

    @Test
    fun anUnloadedUserShowsLoadingEvenOverALoadedChatAndABlockedSessionTakesNoInput() {
        val blocked = PriviZaSession("s2", CompanionType.entries.first(), "ch2", SessionState.BLOCKED, OffsetDateTime.now(), null)
        // The BLOCKED session state alone closes the input, even with an empty draft and nothing
        // generating.
        given(PriviZaState.LoadedState(blocked, inputText = "", isGenerating = false))
        assertEquals(true, (factory.get().viewState.value as ChatScreenState.Loaded).chatTextInputIsBlocked)

        // Only userState changes, so the chat stays the loaded blocked session, yet the view state
        // must become Loading.
        dispatch(GivenState(store.state.value.copy(userState = UserState(userPropertiesState = LoadState.Initial))))
        assertTrue(factory.get().viewState.value is ChatScreenState.Loading)
    }
}
