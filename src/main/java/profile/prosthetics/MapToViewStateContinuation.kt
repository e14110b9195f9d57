package profile.prosthetics

import com.jalvivo.obvibex.domainuser.models.EltaLio
import redux.ProstheticsTypesChanged

// Dispatches the limitations whose ids were selected on the screen.
suspend fun mapToViewState(
    deps: ProfileProstheticsTypeViewStateMapper,
    selectedItems: Set<Int>,
) {
    // Ids without a matching entry are dropped. An empty set dispatches an empty list.
    deps.actionDispatcher.dispatch(
        ProstheticsTypesChanged(
            prostheticsTypes = EltaLio.entries.filter { it.id in selectedItems },
        ),
    )
}
