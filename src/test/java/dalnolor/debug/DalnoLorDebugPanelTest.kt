/*
 * Builds DalnoLorDebugDelegate over a view-state mapper that uses the test component's dispatcher
 * and the clock that getLoggerFactory returns. It maps a default state, then a state with a
 * profile whose cycle started three days before today, then the reducer's output after the
 * dispatched update. Every date is derived from that clock's today, so the expectations do not
 * depend on when the test runs.
 */
package dalnolor.debug

import android.app.Application
import app.chat.factory.GlobalState
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction2
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorReducer
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorState as DalnoLorDataState
import dalnolor.DalnoLorDebugViewStateMapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velverix.CycleInfo
import velverix.CycleTimeline

/**
 * The debug panel's period tracker renderer: without a profile it shows no current day; with one, the zero-based day
 * of today's cycle and its phases in order; "Update current day" dispatches UpdateCycleDay, and the reducer's
 * overridden cycle is what the page then shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DalnoLorDebugPanelTest {

    @Test
    fun currentDayIsShownAndUpdated() = runBlocking {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val clock = component.getLoggerFactory()
        val renderer = DalnoLorDebugDelegate(DalnoLorDebugViewStateMapper(component.actionDispatcherProvider.get(), clock))
        val today = clock.getLocalDate()

        // A default GlobalState maps to currentDay -1 and no phases.
        val noProfile = renderer.mapper(renderer.stateSelector(GlobalState()))
        assertEquals(-1, noProfile.currentDay)
        assertEquals(emptyList<Any>(), noProfile.phases)

        // A linkedMapOf keeps insertion order (luteal, menstrual, ovulatory, follicular). The
        // expected durations 5, 9, 1, 13 show that the mapper lists menstrual, follicular,
        // ovulatory, luteal whatever order the map holds.
        val phases = linkedMapOf(
            MenstrualCyclePhase.LUTEAL to 13, MenstrualCyclePhase.MENSTRUAL to 5,
            MenstrualCyclePhase.OVULATORY to 1, MenstrualCyclePhase.FOLLICULAR to 9,
        )
        val cycle = CycleInfo(null, today.minusDays(3), false, false, phases)
        val dalnoLorState = GlobalState().dalnoLorState.copy(
            dataState = DalnoLorDataState.ProfilePresent(5, 28, CycleTimeline(emptyList(), cycle, 1), null),
        )
        val viewState = renderer.mapper(renderer.stateSelector(GlobalState(dalnoLorState = dalnoLorState)))
        // The cycle started today minus 3 days, so with the start counted as day 0, today is day
        // 3.
        assertEquals(3, viewState.currentDay)
        assertEquals(listOf(5, 9, 1, 13), viewState.phases.map { it.durationInDays })
        // The ovulatory phase is third and starts after menstrual 5 plus follicular 9, that is 14
        // days after the cycle start, formatted in LocalDate's ISO form.
        assertEquals(today.minusDays(3).plusDays(14).toString(), viewState.phases[2].phaseStartDateFormatted)

        // Choosing day 7 dispatches UpdateCycleDay carrying that day and the clock's today, and
        // nothing else.
        viewState.updateCurrentDay.action(7)
        val update = DalnoLorAction2.UpdateCycleDay(7, today)
        assertEquals(listOf<Any>(update), sent.toList())
        // The reducer's result is passed straight to mapper, bypassing stateSelector, and the
        // overridden cycle puts today at day 7.
        assertEquals(7, renderer.mapper(DalnoLorReducer(dalnoLorState, update)).currentDay)
    }
}
