/*
 * Sends three launch-screen events through TortaTiaSideEffects built from recorders of
 * ChatActions, TortaTiaDetailsMiddleware and TortaTiaMiddleware, all writing into one set. Going
 * by the expected strings, each entry is a method name followed by its arguments in brackets;
 * because calls is a set, the order of the calls is not checked.
 */
package app.challenges.state2

import android.app.Application
import app.challenges.details.TortaTiaDetailsMiddleware
import app.challenges.progress.TortaTiaMiddleware
import app.chat.factory.GlobalState
import app.chat.messaging.ChatActions
import lg2.EntityId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TortaTiaSideEffectsTest {

    @Test
    fun theLaunchScreenIsViewedReloadedAndLeftForItsChallengeAndLaunch() {
        val calls = mutableSetOf<String>()
        val sideEffects = TortaTiaSideEffects(
            recorder(ChatActions::class.java, calls),
            recorder(TortaTiaDetailsMiddleware::class.java, calls),
            recorder(TortaTiaMiddleware::class.java, calls),
        )
        val state = GlobalState()
        val (challenge, launch) = EntityId.create("c1") to EntityId.create("l1")
        // The string forms of the default details and progress states, which the first two
        // recorded calls end with.
        val states = "${state.groupChallengeState.detailsState}, ${state.groupChallengeState.progressState}"

        runMiddleware(
            sideEffects, state,
            ChallengeScreenEvent.LaunchEvent.LaunchScreenViewed(challenge, launch),
            ChallengeScreenEvent.LaunchEvent.ReloadRequested(EntityId.create("c2"), EntityId.create("l2")),
            ChallengeScreenEvent.LaunchEvent.LaunchBackClicked,
        )

        // The back click maps to onCoordinatorReset with no arguments.
        assertEquals(setOf("screenViewed [c1, l1, $states]", "reloadRequested [c2, l2, $states]", "onCoordinatorReset []"), calls)
    }
}
