package brirora

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.ui.compose.BriroRaScreen
import com.jalvivo.obvibex.brirora.ui.BriroRaFragment

/**
 * The water tracker fragment's content: the screen drawn from the fragment store's current view
 * state.
 */
class BriroRaContent(private val fragment: BriroRaFragment) {

    @Composable
    operator fun invoke() {
        val viewState = fragment.viewModel.stateFlow.collectAsState()
        BriroRaScreen(viewState = viewState.value)
    }
}
