/*
 * Runs ChallengeDayReducer for challenge 7 on GlobalStates that hold one loaded content entry and
 * one progress record with id 3. The tests check the current day, the day statuses and which days
 * may still change, that answering a day dispatches UpdateChallengeDayStatus, and that a state
 * whose only run is completed stays Loading.
 */
package app.challenges.details

import android.app.Application
import app.chat.factory.GlobalState
import app.injection.recordActions
import app.injection.testAppComponent
import challenge.ChallengeContent
import challenge.ChallengeId
import challenge.ChallengeProgress
import challenge.Coach
import challenge.ParticipantsStatistics
import challenge.ProgressId
import challenges.ChallengeAction
import challenges.ChallengesState
import challenges.ContentState
import challenges.ProgressState
import com.jalvivo.obvibex.domainchallengesmodel.Complexity
import com.jalvivo.obvibex.domainchallengesmodel.RelevanceStatus
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeFinishSource
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeGender
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChallengeDayReducerTest {

    /**
     * One component for the whole class: the reducer's mapper and the recorder below both draw on
     * its actionDispatcherProvider.
     */
    private val component = testAppComponent()

    // The day screen's mapping as ChallengeDetailsViewModelFactoryImpl builds it, with the mapper from the
    // factories ChallengeDetailsMembersInjector hands it.
    private val reducer = ChallengeDayReducer(
        deps = ChallengeDetailsStateFactory(
            component.actionDispatcherProvider,
            component.appModule3,
            ChallengeDetailsMapper(component.actionDispatcherProvider),
        ).get(),
        challengeId = 7,
        source = ChallengeFinishSource.MY_CHALLENGE,
    )

    /**
     * Id 7 matches the reducer's challengeId and the progress record; Plank is the title the
     * loaded state shows.
     */
    private val content = ChallengeContent(
        ChallengeId(7), "Plank", ChallengeGender.values().first(), "", "", "", "", "", "", 5,
        Complexity.values().first(), RelevanceStatus.values().first(), Coach(1, "Ann", "Coach", ""),
        arrayListOf(), arrayListOf(), arrayListOf(), ParticipantsStatistics(1, 0, emptyList()), arrayListOf(),
        arrayListOf(), 0, true, arrayListOf(),
    )

    /**
     * Wraps one progress record, id 3 for challenge 7; the days map keys are day numbers and its
     * values the answers, true for success.
     */
    private fun state(
        completed: Boolean,
        // Started a month ago: the five-day run is on its last day, days 1 and 2 answered.
        start: OffsetDateTime = OffsetDateTime.now().minusDays(30),
        days: Map<Int, Boolean> = mapOf(1 to true, 2 to false),
    ) = GlobalState(
        challengesState = ChallengesState(
            challengesContentState = ContentState.Loaded(mapOf(ChallengeId(7) to content)),
            challengesProgressState = ProgressState.Loaded(
                mapOf(ProgressId(3) to ChallengeProgress(ProgressId(3), ChallengeId(7), start, days, completed, true)),
            ),
        ),
    )

    @Test
    fun anActiveRunShowsItsLastDayAndAnAnswerUpdatesThatDay() = runBlocking {
        val loaded = reducer(state(completed = false)) as ChallengeDayState.Loaded
        assertEquals("Plank", loaded.title)
        assertEquals(5, loaded.progressProps.currentDay)
        // Unanswered days before today count as failed; only day 1 succeeded.
        assertEquals(listOf(true, false, false, false, false), loaded.progressProps.dayStatuses)
        // Only the current day and the one before it, 4 and 5, may still be changed.
        assertEquals(listOf(4, 5), loaded.progressProps.modifiableDays)

        val sent = recordActions(component.actionDispatcherProvider.get())
        // The expected action carries progress 3 from the state, the day 5 twice, the answer and
        // the MY_CHALLENGE source given to the reducer; only the last recorded action is checked.
        loaded.progressProps.dayStatusUpdated.action(DayStatusUpdate(5, true))
        assertEquals(
            ChallengeAction.UpdateChallengeDayStatus(ProgressId(3), 5, 5, true, ChallengeFinishSource.MY_CHALLENGE),
            sent.last(),
        )
    }

    @Test
    fun aRunAnsweredAheadUpToItsSecondToLastDayGoesOnToItsLastDay() {
        // Started today, days 1 to 4 of 5 already answered: the day after the last answered one is the last day.
        val loaded = reducer(state(false, OffsetDateTime.now(), (1..4).associateWith { true })) as ChallengeDayState.Loaded
        assertEquals(5, loaded.progressProps.currentDay)
    }

    @Test
    fun aChallengeWithOnlyACompletedRunStaysLoading() {
        // With completed = true on the only progress record, the reducer yields Loading rather
        // than Loaded.
        assertTrue(reducer(state(completed = true)) is ChallengeDayState.Loading)
    }
}
