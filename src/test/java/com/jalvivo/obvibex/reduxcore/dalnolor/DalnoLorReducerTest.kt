/*
 * Applies cycle edits through the DalnoLor reducer to a profile with a three-cycle timeline and
 * checks the override they build. It also checks that an idle data state is returned unchanged.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.nordatra.DalnoLorState
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import velverix.CycleInfo
import velverix.CycleTimeline
import velverix.RecommendationsReadDates
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorState as DataState

/** Edits start from the cycle the current date falls in, then build on the override. */
class DalnoLorReducerTest {

    /**
     * Every built cycle has a 5-day menstrual phase and a 23-day luteal phase, 28 days in all, and
     * takes its start as its id.
     */
    private fun cycle(start: LocalDate) = CycleInfo(
        id = start.toString(), start = start, periodStartIsSetManual = false, periodEndIsSetManual = false,
        phases = mapOf(MenstrualCyclePhase.MENSTRUAL to 5, MenstrualCyclePhase.LUTEAL to 23),
    )

    private fun state(dataState: DataState) = DalnoLorState(
        DalnoLorOnboardingState.Idle, dataState, RecommendationsReadDates(emptyMap()), DataStateSyncStatus.SYNCED,
    )

    @Test
    fun cycleDayAndPhaseEditsAccumulateOnTheCycleOfTheCurrentDate() {
        val first = cycle(LocalDate.of(2026, 1, 1))
        val second = cycle(LocalDate.of(2026, 1, 29))
        // The cycles start 28 days apart. The current date lies 12 days after the second cycle's
        // start and before the third's, so the edits land on the second cycle.
        val timeline = CycleTimeline(listOf(first, second), cycle(LocalDate.of(2026, 2, 26)), totalCycles = 3)
        val today = LocalDate.of(2026, 2, 10)

        val moved = DalnoLorReducer(
            state(DataState.ProfilePresent(5, 28, timeline, overriddenCycleInfo = null)),
            DalnoLorAction2.UpdateCycleDay(cycleDay = 3, currentDate = today),
        )
        val edited = DalnoLorReducer(moved, DalnoLorAction2.UpdatePhaseDuration(MenstrualCyclePhase.MENSTRUAL, 7, today))

        // Cycle day 3 puts the start three days before the current date. The phase edit then
        // builds on that override and keeps the moved start.
        val expected = second.copy(
            start = LocalDate.of(2026, 2, 7),
            phases = mapOf(MenstrualCyclePhase.MENSTRUAL to 7, MenstrualCyclePhase.LUTEAL to 23),
        )
        assertEquals(expected, (edited.dataState as DataState.ProfilePresent).overriddenCycleInfo)
        val idle = state(DataState.Idle)
        // With no profile, the reducer returns the very same state object.
        assertSame(idle, DalnoLorReducer(idle, DalnoLorAction2.UpdateCycleDay(3, today)))
    }
}
