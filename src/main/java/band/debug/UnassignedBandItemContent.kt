/*
 * Picks one composable for each simulator state subtype: Unassigned, Disconnected or Connected,
 * each receiving that state.
 */
package band.debug

import androidx.compose.runtime.Composable

@Composable
fun UnassignedBandItemContent(state: SimulatorScreenState) {
    when (state) {
        is SimulatorScreenState.Unassigned ->
            UnassignedBandDebugScreen(state)

        is SimulatorScreenState.Disconnected ->
            DisconnectedContent(state)

        is SimulatorScreenState.Connected ->
            PelviVan(state)
    }
}
