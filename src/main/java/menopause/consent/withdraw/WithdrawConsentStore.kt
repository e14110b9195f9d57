/*
 * Exposes the global state flow as a ViewModel whose view state is produced by mapping each
 * GlobalState through mapToViewState.
 */
package menopause.consent.withdraw

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class WithdrawConsentStore(
    stateFlow: StateFlow<GlobalState>,
    mapToViewState: (GlobalState) -> WithdrawMenopausePersonalizationConsentViewState,
) : MappedStateViewModel<GlobalState, WithdrawMenopausePersonalizationConsentViewState>(stateFlow, mapToViewState)
