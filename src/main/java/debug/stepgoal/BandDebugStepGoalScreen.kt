package debug.stepgoal

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import band.debug.StepGoalViewState
import app.ui.interop.CameraScreens
import h4.CompositionLocals
import kotlinx.coroutines.delay
import p3.ChatListState

/**
 * Debug screen for the band step goal. The top bar and the content share one coroutine scope, and
 * the content gets the snackbar host state.
 */
@Composable
fun BandDebugStepGoalScreen(
    viewState: StepGoalViewState,
) {
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { CameraScreens.a() }
    val clickCallback = CompositionLocals.LocalClickCallback.current
    val focusState = CompositionLocals.LocalFocusState.current
    // Runs once while in composition: after 100 ms it calls the snackbar state, then the click
    // callback if one is provided.
    LaunchedEffect(Unit) {
        delay(100)
        ChatListState.b
        snackbarHostState.a()
        clickCallback?.a()
    }
    Scaffold(
        topBar = {
            BandDebugStepGoalTopBar(scope, viewState)
        },
        content = {
            StepGoalScreenContent(
                viewState,
                clickCallback,
                focusState,
                snackbarHostState,
                scope,
            )
        },
    )
}
