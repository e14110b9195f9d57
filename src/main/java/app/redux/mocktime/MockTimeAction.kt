/*
 * Defines the closed set of mock-time actions: fixing the time from milliseconds or a Calendar,
 * setting a zone offset, clearing either, and adding days. Because the class is sealed, a when
 * over these is exhaustive.
 */
package app.redux.mocktime

import java.time.ZoneOffset
import java.util.Calendar
import redux.ReduxAction

sealed class MockTimeAction : ReduxAction {
    data class SetMockCurrentTimeByMs(val mockCurrentTime: Long) : MockTimeAction()
    data class SetMockCurrentTimeByCalendar(val mockCalendar: Calendar) : MockTimeAction()

    data object ClearMockCurrentTime : MockTimeAction()

    data class SetMockCurrentOffset(val zoneOffset: ZoneOffset) : MockTimeAction()

    data object ClearMockCurrentOffset : MockTimeAction()

    data class AddDays(val days: Int) : MockTimeAction()
}
