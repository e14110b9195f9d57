package ixleza

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import scale.debug.IxleZaScreen
import scale.debug.IxleZaViewModel

/**
 * The scale debug panel's content: the view model's view state drawn by IxleZaScreen. Written from
 * its caller, IxleZaFragment (the compiled ViewStateContent draws IxleZaScreen the same way).
 */
@Composable
internal fun ScreenContent(state: IxleZaViewModel) {
    val viewState by state.stateFlow.collectAsState()
    IxleZaScreen(viewState)
}
