/*
 * Predicate over the global state that is true only when PridaTro is Resolved.Loaded and the
 * program content, progress and settings are each Loaded.
 */
package braratix

import app.chat.factory.GlobalState as ProgramScreenState
import app.di.factory4.PridaTroState

class ReadyStatePredicate : (ProgramScreenState) -> Boolean {

    override fun invoke(state: ProgramScreenState): Boolean {
        val norteTix = state.norteTixState

        // For example, content Loaded but progress still loading gives false.
        return state.pridaTroState is PridaTroState.Resolved.Loaded &&
                norteTix.versionedContentState is NorteTixState.Loaded &&
                norteTix.versionedProgressState is ProgramProgressState.Loaded &&
                norteTix.settingsState is ProgramSettingsState.Loaded
    }
}
