package app.onboarding.birthday

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import birthday.ui.BirthdayState
import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes the global state mapped to the birthday screen's state.
 */
class BirthdayStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> BirthdayState,
) : MappedStateViewModel<GlobalState, BirthdayState>(stateFlow, mapper)
