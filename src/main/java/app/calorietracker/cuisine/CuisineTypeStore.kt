/*
 * Specializes MappedStateViewModel so that the global state flow is turned into
 * CuisineTypeViewState through the supplied mapper function.
 */
package app.calorietracker.cuisine

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class CuisineTypeStore(
  stateFlow: StateFlow<GlobalState>,
  mapper: (GlobalState) -> CuisineTypeViewState,
) : MappedStateViewModel<GlobalState, CuisineTypeViewState>(
  state = stateFlow,
  mapper = mapper,
)
