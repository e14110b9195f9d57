/*
 * Invoking this wrapper runs the loaded state's suspend backClicked action.
 */
package nortetix.screens.plan

import nortetix.screens.NorteTixViewState.LoadedState

private class ScreenSideEffect(private val state: LoadedState) {
    suspend operator fun invoke() = state.backClicked.action()
}
