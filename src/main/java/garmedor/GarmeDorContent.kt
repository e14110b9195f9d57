package garmedor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

/**
 * The tipping policy screen of the fragment: collects the view model's state and draws it.
 */
@Composable
fun GarmeDorContent(viewModel: GarmeDorViewModel) {
    val viewState = viewModel.stateFlow.collectAsState().value
    GarmeDorScreen(viewState)
}
