package app.bracelet.connect

import analytics.bracelet.BandAction
import analytics.bracelet.BandAction2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.band.state.BraceletsState
import app.band.state2.ConnectionStep
import app.bracelet.connect.ConnectionState2.SearchingState
import app.bracelets.mapping.SelectableBleDeviceMapperHolder
import logging.Logger2
import app.redux.ActionDispatcher
import bracelet.state.BraceletsStateAccessor
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletActivationSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged

class SearchAndConnectViewModel(
    private val stateAccessor: BraceletsStateAccessor<BraceletsState>,
    private val viewStateMapper: SelectableBleDeviceMapperHolder,
    internal val actionDispatcher: ActionDispatcher
) : ViewModel() {

    /**
     * Searching with the MORE source is shown until the first mapped state arrives.
     */
    val stateFlow = MutableStateFlow<ConnectionState2>(
        SearchingState(BraceletActivationSource.MORE)
    )

    init {
        // Collection is tied to viewModelScope and stops when the ViewModel is cleared.
        viewModelScope.launch {
            stateAccessor.state()
                .onEach { Logger2.logger.info("connectionState is $it") }
                .let { it.distinctUntilChanged() }
                .map { viewStateMapper.map(it) }
                .onEach { Logger2.logger.info("View state: $it") }
                .collect {
                    // StateFlow skips a value equal to the current one, so an unchanged view state
                    // does not re-emit.
                    stateFlow.value = it
                }
        }
    }

    fun dispatchAction(action: BandAction) {
        // Fire-and-forget: the caller does not wait, and nothing is dispatched once viewModelScope
        // is cancelled.
        viewModelScope.launch {
            actionDispatcher.dispatch(action)
        }
    }

    fun dispatchStepChange() {
        // Sets the connection step back to ConnectionStep.Initial.
        dispatchAction(BandAction2.Connection.ChangeStep(ConnectionStep.Initial, null))
    }

}
