package consent.menopause.withdraw

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import qg2.b2_2

/**
 * The view state for the withdraw screen, derived from the global state flow by mapper.
 */
class WithdrawMenopauseAnalyticalConsentStore(
    stateFlow: b2_2<GlobalState>,
    mapper: (GlobalState) -> WithdrawMenopauseAnalyticalConsentViewState
) : MappedStateViewModel<GlobalState, WithdrawMenopauseAnalyticalConsentViewState>(stateFlow, mapper)
