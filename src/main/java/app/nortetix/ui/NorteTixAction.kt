package app.nortetix.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

/**
 * The host's screen: the debug view state of its store, drawn by norteTixContent.
 */
@Composable
fun NorteTixAction(host: NorteTixHost) {
  norteTixContent(viewState = host.viewModelLazy.value.stateFlow.collectAsState().value)
}
