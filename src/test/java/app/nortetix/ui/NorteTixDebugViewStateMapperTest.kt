/*
 * Checks that NorteTixDebugViewStateMapper turns a loaded program into a view state whose
 * force-complete action sends one ForceComplete, then ClosePanel. The ForceComplete holds the
 * lowest-position workout of each of the first N days. A fixed clock feeds the mapper, so the
 * expected progress time can be built as that instant minus one day. An unconfined collector
 * records everything the dispatcher sends.
 */
package app.nortetix.ui

import app.domain.model.TimeProvider
import app.program.model.ProgramActivity
import app.program.model.ProgramDayItem
import app.program.model.ProgramWorkoutProgressEntry
import app.program.model.VelreRixEntry
import app.redux.ActionDispatcher
import braratix.NorteTixState
import braratix.NorteTixState2
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import debugpanel.DebugPanelAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import quavivo.NorteTixAction
import redux.ReduxAction
import java.time.OffsetDateTime
import java.time.ZoneOffset

/** The personal-program debug panel force-completes the first N days' workouts, dated a day back. */
class NorteTixDebugViewStateMapperTest {

    private val now = OffsetDateTime.of(2026, 3, 10, 12, 0, 0, 0, ZoneOffset.UTC)

    /**
     * Every clock method answers from the one fixed instant, so all readings the mapper takes
     * agree with each other.
     */
    private val timeProvider = object : TimeProvider {
        override fun getZoneOffset() = now.offset
        override fun getEpochSeconds() = now.toEpochSecond()
        override fun getLocalDateTime() = now.toLocalDateTime()
        override fun getLocalDate() = now.toLocalDate()
        override fun getOffsetDateTime() = now
        override fun getCurrentTimeMillis() = now.toInstant().toEpochMilli()
    }

    /**
     * Builds a Fitness activity whose activityId is the day, "-w" and the position, so
     * workout("d1", 1) gives "d1-w1", the id the expected progress entries use.
     */
    private fun workout(day: String, position: Int) = ProgramActivity.Fitness(
        id = position, dayId = day, activityId = "$day-w$position", programKey = "key",
        programRevision = "rev", position = position, name = "w", imageUrl = null, iconUrl = null,
        level = "1", durationSeconds = 60, trainingType = TrainingType.FitnessType.Fitness,
    )

    @Test
    fun forceCompleteMarksTheFirstWorkoutsOfTheFirstDaysAndClosesThePanel() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        // Unconfined starts collecting at once, before anything is dispatched. The scope is not a
        // child of runBlocking, so the collection, which never ends, does not keep the test from
        // returning.
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        // Each day lists position 2 before position 1, so expecting only the -w1 ids checks that
        // the pick goes by position, not by list order.
        val days = listOf("d1", "d2", "d3").map { day ->
            ProgramDayItem(day, arrayListOf(workout(day, 2), workout(day, 1)))
        }
        // The "key" and "rev" given here are the values every expected progress entry carries.
        val entry = VelreRixEntry("key", "rev", "name", "", "", "", days, DifficultyLevel.EASY)

        val viewState = NorteTixDebugViewStateMapper(dispatcher, timeProvider)(
            NorteTixState2(versionedContentState = NorteTixState.Loaded(entry))
        )
        // A count of 2 covers d1 and d2 only, so d3 gets no entry.
        viewState.forceCompleteAction.action(2)

        assertEquals(2, viewState.defaultCompleteWorkoutsCount)
        val yesterday = now.minusDays(1)
        assertEquals(
            listOf(
                NorteTixAction.ProgressAction.ForceComplete(
                    hashSetOf(
                        ProgramWorkoutProgressEntry("key", "rev", "d1", "d1-w1", yesterday),
                        ProgramWorkoutProgressEntry("key", "rev", "d2", "d2-w1", yesterday),
                    )
                ),
                DebugPanelAction.ClosePanel,
            ),
            sent,
        )
    }
}
