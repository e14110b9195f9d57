/*
 * Fills the screen with the primary background for the Unavailable state. The user can leave
 * either with the close button or with system back. Both routes launch a view-state action on the
 * supplied coroutine scope.
 */
package bralero.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.colorsLocal as LocalAppColors
import bralero.viewstate.BraleRoState
import app.workout.controls.CloseButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shown when the AI scanner is unavailable: only a close (X) button; back navigation is handled as well.
 */
@Composable
fun BraleRoUnavailableScreen(
    viewState: BraleRoState.Unavailable,
    coroutineScope: CoroutineScope
) {
    Box(
        modifier = Modifier.fillMaxSize()
            .background(LocalAppColors.current.backgroundPrimary)
    ) {
        // The close button is the only visible control and is pinned to the top center of the
        // screen.
        CloseButton(
            modifier = Modifier.align(Alignment.TopCenter),
            onClick = { coroutineScope.launch { viewState.onCloseClicked.action() } }
        )
    }
    // System back calls onBackClicked, which is separate from onCloseClicked.
    BackHandler {
        coroutineScope.launch { viewState.onBackClicked.action() }
    }
}
