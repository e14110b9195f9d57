package emailauth.registration

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow as StateStream

/**
 * Adds nothing to MappedStateViewModel; pairs the GlobalState stream with the registration mapper.
 */
class RegistrationViewModel(
    stateFlow: StateStream<GlobalState>,
    mapper: (GlobalState) -> RegistrationViewState
) : MappedStateViewModel<GlobalState, RegistrationViewState>(stateFlow, mapper)
