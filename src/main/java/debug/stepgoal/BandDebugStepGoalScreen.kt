/*
 * Shows the step goal debug screen as a Scaffold whose top bar back button runs the view state's
 * back action in a coroutine and whose body comes from StepGoalScreenContent. On first composition
 * it waits briefly, then focuses the element bound to the FocusRequester and shows the soft
 * keyboard.
 */
package debug.stepgoal

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import band.debug.StepGoalViewState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun BandDebugStepGoalScreen(
    viewState: StepGoalViewState,
) {
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { FocusRequester() }
    val clickCallback = LocalSoftwareKeyboardController.current
    val focusState = LocalFocusManager.current
    // Keyed on Unit, so it runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        // The delay lets the content attach the FocusRequester first, since requestFocus throws if
        // no element uses it.
        delay(100)
        snackbarHostState.requestFocus()
        clickCallback?.show()
    }
    // StepGoalScreenContent returns a composable lambda that is invoked directly with the padding,
    // the current composer and 0.
    Scaffold(
        topBar = {
            IconButton(onClick = { scope.launch { ViewStateCallbackEffect(viewState) } }) {
                Icon(Icons.Default.ArrowBack, contentDescription = null)
            }
        },
        content = { padding ->
            StepGoalScreenContent(
                viewState,
                clickCallback,
                focusState,
                snackbarHostState,
                scope,
            )(padding, currentComposer, 0)
        },
    )
}
