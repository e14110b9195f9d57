package fasting.ui

import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState.CurrentFastViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The fasting screen's clicks on its scope (written from their callers): each runs the action the
 * state the click saw carries.
 */

/** The top bar's back. */
fun CoroutineScope.close(currentFast: CurrentFastViewState.Loaded) {
    launch { currentFast.onClose.action() }
}

/** The top bar's edit button. */
fun CoroutineScope.onEditClick(currentFast: CurrentFastViewState.Loaded) {
    launch { currentFast.onEdit.action() }
}

/** The info card. */
fun CoroutineScope.onInfoClick(currentFast: CurrentFastViewState.Loaded) {
    launch { currentFast.onInfo.action() }
}
