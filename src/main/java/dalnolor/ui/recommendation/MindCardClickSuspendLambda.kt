/*
 * Forwards a mind card click to the action held by its state.
 */
package dalnolor.ui.recommendation

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorDialogState

suspend fun handleMindCardClick(
    state: DalnoLorDialogState.Mind,
) {
    state.action.onClick()
}
