/*
 * Runs the challenges side effects over recorded collaborators, and the global reducer over
 * challenge actions, and checks what each one reaches. The first test feeds several actions
 * through one middleware run and compares the recorded calls as a set. The second folds two
 * actions through the reducer, in order.
 */
package challenges

import android.app.Application
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware
import store.GlobalReducer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChallengesSideEffectsTest {

    @Test
    fun errorTapIsLoggedDeeplinkListIsPassedOnAndPauseReachesThePlayer() {
        // Each recorder appends a line with the method name and its argument list, which is the
        // form the assertion compares.
        val calls = mutableListOf<String>()

        runMiddleware(
            ChallengesSideEffects(
                recorder(ChallengeService::class.java, calls),
                ActionDispatcher(),
                recorder(ChallengesDebugMiddleware::class.java, calls),
                recorder(ChallengesView::class.java, calls),
                recorder(VideoPlayerController::class.java, calls),
            ),
            GlobalState(),
            ChallengeAction.ErrorWorkoutReloadTap("timeout", "7", "Plank"),
            ChallengeAction.NavigateWithDeeplinkArgs(7, arrayListOf(7, 8)),
            GoogleBillingClient,
        )

        // The calls are compared as a set, so the test does not check the order in which the three
        // calls arrive.
        assertEquals(
            setOf("logEvent [timeout, 7, Plank]", "updateList [7, [7, 8]]", "pause []"),
            calls.toSet(),
        )
    }

    @Test
    fun theStoreReducerMarksContentLoadingAndKeepsTheUnreadCount() {
        val reducer = GlobalReducer()
        var state = reducer(GlobalState(), ChallengeAction.ChallengesLoad.Load)
        // This action is applied to the state left by the load, so the loading content state must
        // survive the unread-count update.
        state = reducer(state, ChallengeAction.UnreadMessagesLoaded(true))

        assertTrue(state.challengesState.challengesContentState is ContentState.Loading)
        assertEquals(MessagesState2.Loaded(true), state.challengesState.chatState)
    }
}
