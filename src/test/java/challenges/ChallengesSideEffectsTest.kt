package challenges

import android.app.Application
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChallengesSideEffectsTest {

    @Test
    fun errorTapIsLoggedDeeplinkListIsPassedOnAndPauseReachesThePlayer() {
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

        assertEquals(
            setOf("logEvent [timeout, 7, Plank]", "updateList [7, [7, 8]]", "pause []"),
            calls.toSet(),
        )
    }
}
