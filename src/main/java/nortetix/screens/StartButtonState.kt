/*
 * The start button either offers a click handler or is absent.
 */
package nortetix.screens

import actions.ActionFlow

internal sealed interface StartButtonState {

    data class Available(val onClick: ActionFlow<suspend () -> Unit>) : StartButtonState

    data object None : StartButtonState

}
