/*
 * Exposes the global state as a StateFlow of fitness activity level state, converted by the
 * supplied mapping function inside the base view model.
 */
package onboarding.fitness.state

import activitylevel.FitnessActivityLevelState
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

internal class FitnessActivityStore(
    globalState: StateFlow<GlobalState>,
    mapper: (GlobalState) -> FitnessActivityLevelState
) : MappedStateViewModel<GlobalState, FitnessActivityLevelState>(globalState, mapper) {

    /** The screen reads the mapped state under this name. */
    val state: StateFlow<FitnessActivityLevelState> get() = stateFlow
}
