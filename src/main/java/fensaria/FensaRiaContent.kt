package fensaria

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.companion.ui.FensaRiaScreen
import app.companion.ui.FensaRiaStore

/**
 * The business chat screen of the store's current view state.
 */
@Composable
internal fun FensaRiaContent(viewModel: FensaRiaStore) {
    val viewState by viewModel.stateFlow.collectAsState()
    FensaRiaScreen(viewState = viewState)
}
