package onboarding.activitylevel

import app.compose2.MappedStateViewModel
import app.chat.factory.GlobalState
import qg2.b2_2

/**
 * A view model that exposes the global state flow mapped through mapToViewState.
 */
internal class ActivityLevelStore(
  stateFlow: b2_2<GlobalState>,
  mapToViewState: (GlobalState) -> ActivityLevelViewState
) : MappedStateViewModel<GlobalState, ActivityLevelViewState>(stateFlow, mapToViewState)
