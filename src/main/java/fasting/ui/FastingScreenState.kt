package fasting.ui

import androidx.compose.runtime.Composable
import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState
import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState.CurrentFastViewState
import kotlinx.coroutines.flow.StateFlow

/** The fasting view model's view state under the name the fasting screen reads (written from its caller). */
val FastingViewModel.state: StateFlow<FastingViewState> get() = stateFlow

/**
 * The loaded current fast drawn as the fasting screen (written from its caller): the built
 * [CurrentFastViewState.Content] is the one loaded state.
 */
@Composable
fun CurrentFastContent(currentFast: CurrentFastViewState.Loaded) {
    if (currentFast is CurrentFastViewState.Content) FastingScreen(currentFast)
}
