/*
 * Renders the band debug panel for the given simulator screen state.
 */
package band.debug

import androidx.compose.runtime.Composable

@Composable
internal fun ViewStateContent(viewState: SimulatorScreenState) {
    BandDebugPanel(viewState)
}
