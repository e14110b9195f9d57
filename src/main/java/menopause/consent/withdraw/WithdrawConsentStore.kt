package menopause.consent.withdraw

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import qg2.b2_2

/**
 * Exposes GlobalState mapped through mapToViewState and keeps no state of its own.
 */
class WithdrawConsentStore(
    stateFlow: b2_2<GlobalState>,
    mapToViewState: (GlobalState) -> WithdrawMenopausePersonalizationConsentViewState,
) : MappedStateViewModel<GlobalState, WithdrawMenopausePersonalizationConsentViewState>(stateFlow, mapToViewState)
