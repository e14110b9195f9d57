/*
 * Checks that CurrentTimeSideEffects hands mock time actions to the clock override. The first test
 * passes them to a recorder of MockCurrentTimeMiddleware calls. The second passes them to a
 * TimeFreezer writing into a NullableTimestamp, which the test reads back.
 */
package app.redux.mocktime

import android.app.Application
import app.chat.factory.GlobalState
import app.debugpanel.TimeFreezer
import app.domain.model.TimeProvider
import debugpanel3.NullableTimestamp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CurrentTimeSideEffectsTest {

    @Test
    fun mockTimeActionsReachTheClockOverride() {
        val calls = mutableListOf<String>()
        val middleware = recorder(MockCurrentTimeMiddleware::class.java, calls)

        runMiddleware(
            CurrentTimeSideEffects(middleware),
            GlobalState(),
            MockTimeAction.AddDays(1),
            MockTimeAction.ClearMockCurrentTime,
        )

        // Recorded calls read as the method name and its argument list; comparing sets ignores
        // their order.
        assertEquals(setOf("freezeTime [1]", "clearTime []"), calls.toSet())
    }

    @Test
    fun theClockOverrideTakesTheGivenTimeAndMovesOnByTheGivenDays() {
        val clock = NullableTimestamp()
        val freezer = TimeFreezer(clock, recorder(TimeProvider::class.java, mutableListOf()))

        // Each run builds a new CurrentTimeSideEffects over the same freezer, so the second step
        // starts from the time the first one set.
        runMiddleware(CurrentTimeSideEffects(freezer), GlobalState(), MockTimeAction.SetMockCurrentTimeByMs(1_000L))
        assertEquals(1_000L, clock.getTimestamp())

        runMiddleware(CurrentTimeSideEffects(freezer), GlobalState(), MockTimeAction.AddDays(2))
        // AddDays(2) moves the frozen 1,000 ms on by 2 × 86,400,000 ms, giving 172,801,000.
        assertEquals(1_000L + 2 * 86_400_000L, clock.getTimestamp())
    }
}
