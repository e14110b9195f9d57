/*
 * Invoking this wrapper runs the loaded state's suspend profileClicked action.
 */
package nortetix.screens.plan

import nortetix.screens.NorteTixViewState.LoadedState

private class ScreenHeaderEffect(private val state: LoadedState) {
    suspend operator fun invoke() = state.profileClicked.action()
}
