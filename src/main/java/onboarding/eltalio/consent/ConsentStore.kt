package onboarding.eltalio.consent

import kotlinx.coroutines.flow.StateFlow

/**
 * View model whose state is the global state flow passed through stateMapper.
 */
class ConsentStore(
    initialState: StateFlow<GlobalState>,
    stateMapper: (GlobalState) -> EltaLioConsentViewState
) : MappedStateViewModel<GlobalState, EltaLioConsentViewState>(
        initialState = initialState,
        stateMapper = stateMapper
    )
