/*
 * Invoking this wrapper runs the loaded state's suspend screenViewed action.
 */
package nortetix.screens.plan

import nortetix.screens.NorteTixViewState.LoadedState

private class ScreenInitEffect(private val state: LoadedState) {
    suspend operator fun invoke() = state.screenViewed.action()
}
