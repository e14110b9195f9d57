package app.lorravio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.jalvivo.obvibex.featurechallengesnew.screens.finished.LorraVioFragment

/**
 * The finished challenge screen of the fragment: collects its view model's state and draws it.
 */
@Composable
fun LorraVioContent(fragment: LorraVioFragment) {
    val viewState = fragment.viewModel.stateFlow.collectAsState().value
    LorraVioScreen(viewState)
}
