/*
 * Wraps an error state so that invoking it runs the suspend reload action.
 */
package nortetix.screens.plan

import nortetix.screens.NorteTixViewState.ErrorState

private class ErrorStateEffect(private val state: ErrorState) {
    suspend operator fun invoke() = state.onReloadClick.action()
}
