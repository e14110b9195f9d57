package app.events3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.Navigation

/**
 * The scale screen's content in the form MyScaleFragment calls it (`MyScaleContent(viewModel =
 * viewModel)`), doing what the fragment's compiled-form lambda MyScaleContent.java does (another
 * version, reading the view model lazy as a fragment field): collects the view model's effects and
 * view state and shows MyScalesScreen; back goes to the previous destination when there is one,
 * else to the home screen.
 */
@Composable
internal fun MyScaleContent(viewModel: EditWeightViewModel) {
    val effectState = viewModel.uiEffectsProvider.effects().collectAsStateWithLifecycle(null)
    val viewState = viewModel.stateFlow.collectAsState().value
    val view = LocalView.current
    // Back navigation is only possible when there is a previous destination
    val hasPrevious = runCatching { Navigation.findNavController(view).previousBackStackEntry != null }.getOrDefault(false)
    val actionFlow = if (hasPrevious) viewState.backClicked else viewState.openHomeScreen
    MyScalesScreen(viewState, effectState.value, actionFlow)
}
