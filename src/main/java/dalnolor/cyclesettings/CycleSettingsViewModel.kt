package dalnolor.cyclesettings

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorState
import com.jalvivo.obvibex.reduxcore.dalnolor.DataStateSyncStatus
import kotlinx.coroutines.flow.SharedFlow

/**
 * The cycle settings screen's view model: each GlobalState is mapped to the screen's view state, its
 * callbacks dispatching through [mapper] (the package's dispatchers). Written from its callers (the
 * fragment reads `viewModel.stateFlow`; app.effects2.CycleSettingsFactory builds it from the store and
 * ViewModelFactory's holder).
 */
internal class CycleSettingsViewModel(
    state: SharedFlow<GlobalState>,
    mapper: ActionDispatchHolder,
) : MappedStateViewModel<GlobalState, CycleSettingsViewState>(state, { mapToViewState(it, mapper) }) {

    companion object {
        /**
         * A loaded profile gives its period and cycle lengths, saved through UpdateProfile and with the
         * settings sections reported; any other data state gives the empty screen. The loader shows while
         * nothing is loaded yet or a full sync runs. Back dispatches NavigateBack, a shown error the
         * cycle settings' failure pop-up.
         */
        fun mapToViewState(state: GlobalState, mapper: ActionDispatchHolder): CycleSettingsViewState {
            val dalnoLorState = state.dalnoLorState
            val dataState = dalnoLorState.dataState
            val syncing = dalnoLorState.dataStateSyncStatus == DataStateSyncStatus.FULL
            val navigateBack = ActionFlow<suspend () -> Unit>(null, DispatchActionSuspend(mapper))
            val errorShown = ActionFlow<suspend () -> Unit>(null, NavigateCycleSettingsSuspend(mapper))
            return if (dataState is DalnoLorState.ProfilePresent) {
                CycleSettingsViewState.Present(
                    syncing,
                    navigateBack,
                    errorShown,
                    dataState.periodLengthDays,
                    dataState.cycleLengthDays,
                    ActionFlow(null, CycleLengthDispatcher(mapper)::invoke),
                    ActionFlow(null, CycleSettingsDispatcher(mapper)::invoke),
                )
            } else {
                CycleSettingsViewState.Empty(dataState is DalnoLorState.Idle || syncing, navigateBack, errorShown)
            }
        }
    }
}
