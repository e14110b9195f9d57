/*
 * Predicate over GlobalState that is true only when the app is visible and the NorteTix content,
 * progress and calendar plan slices are all Loaded; any other variant of any of them yields false.
 */
package braratix

import app.chat.factory.GlobalState
import app.lifecycle3.LifecycleState

internal class IsFocusReady : (GlobalState) -> Boolean {
    override operator fun invoke(state: GlobalState): Boolean {
        val norteTixState = state.norteTixState
        return state.appModeLifecycleState is LifecycleState.AppVisible &&
            norteTixState.versionedContentState is NorteTixState.Loaded &&
            norteTixState.versionedProgressState is ProgramProgressState.Loaded &&
            norteTixState.calendarPlanState is ProgramState.Loaded
    }
}
