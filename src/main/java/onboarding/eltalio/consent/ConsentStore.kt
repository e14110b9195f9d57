/*
 * A view model that turns the global state flow into the consent view state through the given
 * mapper.
 */
package onboarding.eltalio.consent

import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel

class ConsentStore(
    initialState: StateFlow<GlobalState>,
    stateMapper: (GlobalState) -> EltaLioConsentViewState
) : MappedStateViewModel<GlobalState, EltaLioConsentViewState>(
        state = initialState,
        mapper = stateMapper
    )
