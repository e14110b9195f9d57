/*
 * Picks which scanner screen to show from the current state and reports a screen view through the
 * state's onScreenViewed action. Unavailable and barcode-hint states get their own screens. Every
 * other state picks between two layouts using useBarcodeIntegrationDesign. One remembered
 * coroutine scope and one camera holder are passed to whichever screen is shown, so they outlive
 * recompositions and switches between states.
 */
package bralero.viewstate

import bralero.screen.BraleRoAvailableScreen
import bralero.screen.BraleRoBarcodeHintScreen
import bralero.screen.BraleRoScreen
import bralero.screen.BraleRoUnavailableScreen
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import camera.CameraHolder

@Composable
fun CalorieTrackerBraleRoScreen(viewState: BraleRoState) {
    val scope = rememberCoroutineScope()
    val isBarcode = viewState is BraleRoState.AiBarcodeHint
    val analyzingStatus = (viewState as? BraleRoState.Analysis)?.analyzingStatus
    // Reports the screen view once for each barcode/analysis state combination
    val isFirstComposition = rememberSaveable(isBarcode, analyzingStatus) { mutableStateOf(false) }
    LaunchedEffect(isBarcode, analyzingStatus) {
        if (!isFirstComposition.value) {
            viewState.onScreenViewed.action()
            // The flag is set only after the action runs, so a cancelled effect leaves it false
            // and the next launch reports again.
            isFirstComposition.value = true
        }
    }
    val context = LocalContext.current
    // If CameraHolder construction throws, the holder becomes null instead of crashing. The
    // screens that receive it must cope with no camera.
    val cameraHolder = remember { runCatching { CameraHolder(context) }.getOrNull() }
    when (viewState) {
        is BraleRoState.Unavailable ->
            BraleRoUnavailableScreen(viewState = viewState, coroutineScope = scope)

        is BraleRoState.AiBarcodeHint ->
            BraleRoBarcodeHintScreen(
                viewState = viewState,
                cameraHolder = cameraHolder,
                coroutineScope = scope,
            )

        else ->
            if (viewState.useBarcodeIntegrationDesign) {
                // Analysis states and any other non-unavailable, non-barcode states reach this
                // branch.
                BraleRoAvailableScreen(viewState = viewState, cameraHolder = cameraHolder, coroutineScope = scope)
            } else {
                BraleRoScreen(screenState = viewState, cameraHolder = cameraHolder, scope = scope)
            }
    }
}
