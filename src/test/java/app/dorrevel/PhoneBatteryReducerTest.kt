/*
 * Checks that PhoneBatteryReducer takes a new level only from PhoneBatteryLevelChanged and returns
 * the state unchanged for RequestBatteryLevel.
 */
package app.dorrevel

import org.junit.Assert.assertEquals
import org.junit.Test

class PhoneBatteryReducerTest {

    @Test
    fun onlyALevelChangeUpdatesTheLevel() {
        val state = PhoneBatteryLevelState(level = 40)

        assertEquals(PhoneBatteryLevelState(75), PhoneBatteryReducer(state, PhoneBatteryAction.PhoneBatteryLevelChanged(75)))
        assertEquals(state, PhoneBatteryReducer(state, PhoneBatteryAction.RequestBatteryLevel))
    }
}
