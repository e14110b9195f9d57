package presentation

import app.actions2.MockHealthDataViewState
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.compose2.MappedStateViewModel
import app.di.wiring.BandHrViewStateMapper
import app.di.wiring.mapToViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import redux.UiEffect
import redux.UiEffectsProvider

/**
 * The HR stats debug panel's view model (written from its callers: FactoryProvider builds it, the
 * panel's content reads [viewState] and [effects]): the global state mapped through the panel's
 * mapper, and the app's UI effects.
 */
class BandHrStatsState(
    globalStore: GlobalStateMachine,
    viewStateMapper: BandHrViewStateMapper,
    uiEffectsProvider: UiEffectsProvider,
) : MappedStateViewModel<GlobalState, MockHealthDataViewState>(
    state = globalStore.state,
    mapper = viewStateMapper::mapToViewState,
) {
    val viewState: StateFlow<MockHealthDataViewState> get() = stateFlow

    val effects: Flow<UiEffect> = uiEffectsProvider.effects()
}
