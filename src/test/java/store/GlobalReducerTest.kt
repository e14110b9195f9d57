/*
 * Checks that the global reducer from ReducerFactory changes only the battery slice for a level
 * change and returns an equal state for a battery level request.
 */
package store

import app.chat.factory.GlobalState
import app.dorrevel.PhoneBatteryAction
import app.dorrevel.PhoneBatteryLevelState
import org.junit.Assert.assertEquals
import org.junit.Test

class GlobalReducerTest {

    private val reducer = ReducerFactory.create().get()

    @Test
    fun anActionChangesOnlyItsOwnSlice() {
        val state = GlobalState()

        val next = reducer(state, PhoneBatteryAction.PhoneBatteryLevelChanged(42))

        assertEquals(PhoneBatteryLevelState(42), next.phoneBatteryLevelState)
        assertEquals(state.copy(phoneBatteryLevelState = PhoneBatteryLevelState(42)), next)
        assertEquals(next, reducer(next, PhoneBatteryAction.RequestBatteryLevel))
    }
}
