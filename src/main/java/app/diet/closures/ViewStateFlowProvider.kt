package app.diet.closures

import app.chat.factory.GlobalState
import qg2.b2_2
import app.compose2.MappedStateViewModel

/**
 * View model for the diabetes consent screen, driven by the mapped global state.
 */
public class ViewStateFlowProvider(
    globalState: b2_2<GlobalState>,
    mapToViewState: Function1<GlobalState, DiabetesConsentViewState>
) : MappedStateViewModel<GlobalState, DiabetesConsentViewState>(globalState, mapToViewState)
