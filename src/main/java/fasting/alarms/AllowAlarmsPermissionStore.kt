package fasting.alarms

import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.SharedFlow
import app.chat.factory.GlobalState

/**
 * Adds nothing beyond MappedStateViewModel: it maps the shared global state into this screen's
 * view state.
 */
class AllowAlarmsPermissionStore(
    store: SharedFlow<GlobalState>,
    observeStateChanges: (GlobalState) -> AllowAlarmsPermissionViewState,
) : MappedStateViewModel<GlobalState, AllowAlarmsPermissionViewState>(
    state = store,
    mapper = observeStateChanges,
)
