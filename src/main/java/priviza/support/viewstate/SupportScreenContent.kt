package priviza.support.viewstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

/**
 * The support screen drawn from the store's current view state. The modifier is not used.
 */
@Composable
internal fun CompanionScreenContent(store: PriviZaInfoSupportStore, modifier: Modifier?) {
    val viewState = store.stateFlow.collectAsState()
    PriviZaInfoSupportScreen(viewState.value)
}
