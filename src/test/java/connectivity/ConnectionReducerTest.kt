/*
 * Checks that a connection flag moves the reducer from Initial to Available and that isConnected
 * follows that flag.
 */
package connectivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ConnectionReducerTest {

    @Test
    fun theLatestFlagBecomesTheStateItsIsConnectedReports() {
        val state = connectionStateReducer(ConnectionState2.Initial, ConnectionAction.ConnectionStateChanged(true))

        assertEquals(ConnectionState2.Available(isConnectionAvailable = true), state)
        assertTrue(state.isConnected)
    }

    @Test
    fun noFlagYetCountsAsDisconnected() {
        // Initial holds no flag, and its isConnected is false.
        assertFalse(ConnectionState2.Initial.isConnected)
    }
}
