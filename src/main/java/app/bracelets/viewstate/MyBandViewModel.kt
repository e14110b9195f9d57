package app.bracelets.viewstate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.band.state.MyBandInfoState
import app.bracelet.ui.BandState
import app.chat.factory.GlobalStateMachine
import app.redux.ActionDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import redux.ReduxAction

/**
 * The My band screen's view model: the screen's own slice of the bracelets state
 * (`braceletsState.myBandInfoState`, which the bracelets reducers set) and the one way the
 * screen's click actions reach the store; the band's own state ([bandState]) for the first
 * commit's band screen parts. Written from its callers (the click actions in
 * com.jalvivo.obvibex.bracelets.screen.myBand and MyBandFragment).
 */
class MyBandViewModel(
    store: GlobalStateMachine,
    val actionDispatcher: ActionDispatcher,
) : ViewModel() {

    val state: StateFlow<MyBandInfoState> = store.state
        .map { it.braceletsState.myBandInfoState }
        .stateIn(viewModelScope, SharingStarted.Eagerly, store.state.value.braceletsState.myBandInfoState)

    /** The band's connection, battery, firmware and today's metrics, as the first commit's band screen reads them. */
    val bandState: StateFlow<BandState> = store.state
        .map { it.braceletsState.toBandState(actionDispatcher) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, store.state.value.braceletsState.toBandState(actionDispatcher))

    fun dispatchAction(action: ReduxAction) {
        actionDispatcher.dispatch(action)
    }
}
