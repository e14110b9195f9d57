/*
 * Passes the global state flow and a function that maps it to the activity-level view state on to
 * MappedStateViewModel, adding no behavior of its own.
 */
package onboarding.activitylevel

import app.compose2.MappedStateViewModel
import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow

internal class ActivityLevelStore(
  stateFlow: StateFlow<GlobalState>,
  mapToViewState: (GlobalState) -> ActivityLevelViewState
) : MappedStateViewModel<GlobalState, ActivityLevelViewState>(stateFlow, mapToViewState)
