/*
 * Hands the global state flow and the mapper to ExercisePreviewViewState's MappedStateViewModel
 * base.
 */
package app.preview

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class ExercisePreviewStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> ExercisePreviewViewState
) : MappedStateViewModel<GlobalState, ExercisePreviewViewState>(stateFlow, mapper)
