/*
 * Draws the connecting screen as three full-size layers stacked in a Box over the theme
 * background: the connecting view, a connected-success overlay and the scale image. The caller
 * drives the cross-fade through two alpha states, and reading their values here recomposes this
 * function whenever either changes.
 */
package app.renvibex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import app.scales.ui.ScalesConnectedSuccess
import app.scales.ui.ScalesConnecting
import app.theme.colorsLocal
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun ConnectingScreenContent(
    state: RenviBexViewState,
    scope: CoroutineScope,
    contentAlpha: State<Float>,
    overlayAlpha: State<Float>,
    innerPadding: PaddingValues
) {
    Box(
        modifier = Modifier.fillMaxSize(1f).background(colorsLocal.current.backgroundColor)
    ) {
        ScalesConnecting(
            modifier = Modifier.fillMaxSize(1f).alpha(contentAlpha.value).padding(innerPadding)
        )
        // Shown as connected only when the status is Connected; padding goes in as a separate
        // argument, not through the modifier.
        ScalesConnectedSuccess(
            state.scaleConnectionStatus is ScaleConnectionStatus.Connected,
            remember(scope, state) { CaloriesDependencies(scope, state) },
            Modifier.fillMaxSize(1f).alpha(overlayAlpha.value),
            innerPadding
        )
        // Drawn last, so it sits above both faded layers, and it gets no alpha, staying fully
        // opaque.
        ScaleConnectionImage(
            state = state,
            modifier = Modifier.fillMaxSize(1f).padding(innerPadding)
        )
    }
}
