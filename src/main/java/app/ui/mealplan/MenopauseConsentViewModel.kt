package app.ui.mealplan

import app.chat.factory.GlobalState
import qg2.b2_2
import app.compose2.MappedStateViewModel

/**
 * Maps each GlobalState emission through the mapper to produce the screen's view state.
 */
class MenopauseConsentViewModel(
    stateFlow: b2_2<GlobalState>,
    mapper: Function1<GlobalState, MenopauseHealthDataViewState>
) : MappedStateViewModel<GlobalState, MenopauseHealthDataViewState>(stateFlow, mapper)
