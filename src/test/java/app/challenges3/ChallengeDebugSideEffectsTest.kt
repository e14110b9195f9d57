/*
 * With the challenges debug state set to MockedMode, runs three actions through
 * ChallengeDebugSideEffects, whose ChallengeService is a recorder and whose dispatcher is real.
 * The test checks the recorded service calls as a set and every action the dispatcher emitted as
 * an ordered list.
 */
package app.challenges3

import android.app.Application
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import challenge.ChallengeId
import challenge.ChallengeProgress
import challenge.ProgressId
import challenges.ChallengeAction.ChallengeProgressAction
import challenges.ChallengeAction.MockStateAction
import challenges.ChallengeService
import challenges.ChallengesState
import challenges.DataSourceMode
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeFinishSource
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChallengeDebugSideEffectsTest {

    @Test
    fun mockFinishSubmitsWithTheDebugStateFlowOpenedReloadsAndRealProgressClearsTheMock() {
        val calls = mutableSetOf<String>()
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        // The same progress serves as both old and new value in Updated below; its start is
        // OffsetDateTime.MIN and it has no answered days.
        val progress = ChallengeProgress(ProgressId(1), ChallengeId(2), OffsetDateTime.MIN, emptyMap(), false, false)
        val state = GlobalState(challengesState = ChallengesState(challengeDebugState = DataSourceMode.MockedMode))

        runMiddleware(
            ChallengeDebugSideEffects(recorder(ChallengeService::class.java, calls), dispatcher), state,
            MockStateAction.FinishMultipleDays(progress, ChallengeId(2), true),
            MockStateAction.ChallengesFlowOpened,
            ChallengeProgressAction.Updated(progress, progress, ChallengeFinishSource.CHALLENGE),
        )

        // FinishMultipleDays leads to submitAnswer with the progress, Mocked and the CHALLENGE
        // source, and ChallengesFlowOpened to loadChallenges with the challenges state and the
        // user properties state.
        assertEquals(
            setOf(
                "submitAnswer [$progress, Mocked, CHALLENGE]",
                "loadChallenges [${state.challengesState}, ${state.userState.userPropertiesState}]",
            ),
            calls,
        )
        // Exactly one action, ClearMockState, is dispatched across all three inputs.
        assertEquals(listOf<ReduxAction>(MockStateAction.ClearMockState), sent)
    }
}
