/*
 * Maps an ErrorState chat, caused by a socket timeout, through ChatViewStateReducer into the Error
 * screen and fires all six of its handlers. The actions they sent are then replayed through the
 * PriviZaApi middleware, whose side effects and sessions middleware are recorders. The recorded
 * call strings show which side effect each action reached. They are compared as a set, so order
 * and repeated calls are ignored.
 */
package priviza.chat

import android.app.Application
import app.chat.factory.GlobalState
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaApi
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaSideEffects
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaState
import java.net.SocketTimeoutException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profilesync.LoadState
import profilesync.UserState
import redux.recorder
import redux.runMiddleware
import sessions.AiCompanionSessionsMiddleware

/** The chat error screen's view, reload, support link and clear chat (menu, dismissed, confirmed) reach the companion's side effects. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatScreenSideEffectsTest {

    @Test
    fun theErrorScreensViewReloadSupportLinkAndClearChatReachTheirSideEffects() {
        val component = testAppComponent()
        val dispatcher = component.actionDispatcherProvider.get()
        // A loaded, synced user is required. PriviZaChatStoreTest shows that an unloaded user
        // turns any chat state into Loading, which would give no Error screen here.
        val user = LoadState.Loaded(
            user.User2(
                1L, true, "Ann", com.jalvivo.obvibex.usercommon.models.Gender.FEMALE,
                com.jalvivo.obvibex.usercommon.models.MainGoal.LOSE_WEIGHT,
                com.jalvivo.obvibex.domainuser.models.PreferredActivityType.FITNESS, emptyList(),
                com.jalvivo.obvibex.domainuser.models.TrackCycle.NO, fitness.FitnessLevel.Newbie(0.1), emptyList(),
                emptyList(), emptyList(), 70.0, 70.0, 65.0, 170.0, 0,
                com.jalvivo.obvibex.domainuser.models.MealFrequency.entries.first(), 8000, null, null, null,
                user.UserAccount.AnonymousAccount, 0L,
            ),
            profilesync.ProfileSyncStatus.SyncedWithServer,
        )
        val state = GlobalState(
            userState = UserState(userPropertiesState = user),
            priviZaChatState = PriviZaState.ErrorState(SocketTimeoutException()),
        )
        // The reducer as ChatStoreFactory builds the store with it, over the dependencies ChatViewModel_Factory gives.
        val mapper = ChatViewModel_Factory(component.paywallProvider, component.actionDispatcherProvider).get() as ChatViewStateMapper
        // The cast fails if the reducer does not choose the Error screen for this state.
        val error = ChatViewStateReducer(mapper)(state) as ChatScreenState.Error

        // Recording starts after the reducer has run, so sent holds only the handlers' actions.
        val sent = recordActions(dispatcher)
        runBlocking {
            error.onFullScreenErrorViewed.action()
            error.reloadClick.action()
            error.navigateToInfoSupport.action()
            error.clearChatMenuClick.action()
            error.clearChatDialogDismissed.action()
            error.clearChatClick.action()
        }
        val calls = mutableListOf<String>()
        // Every recorded action passes through the middleware against the same error state. Each
        // recorder entry reads as the method name followed by its arguments in brackets.
        runMiddleware(
            PriviZaApi(
                recorder(PriviZaSideEffects::class.java, calls),
                recorder(AiCompanionSessionsMiddleware::class.java, calls),
                dispatcher,
            ),
            state,
            *sent.toTypedArray(),
        )

        // persistState's argument prints only the exception class, because Throwable.toString adds
        // no message when the SocketTimeoutException has none.
        assertEquals(
            setOf(
                "hideFullScreenError [AI_COMPANION_INTERNET_ERROR]",
                "showFullScreenError [AI_COMPANION_INTERNET_ERROR]",
                "onScreenResumed []",
                "trackChatOpened [CHAT]",
                "trackChatClosed [CHAT]",
                "persistState [ErrorState(error=java.net.SocketTimeoutException)]",
            ),
            calls.toSet(),
        )
    }
}
