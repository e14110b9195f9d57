package fitnesslevel.summary

import app.compose2.MappedStateViewModel
import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.ViewModelProvider
import common.viewmodel.SimpleViewModelProviderFactory

/**
 * Exposes the store's global state mapped to this screen's view state.
 */
internal class MappedStateFlow(
    stateFlow: StateFlow<GlobalState>,
    function: (GlobalState) -> SummaryFitnessLevelViewState
) : MappedStateViewModel<GlobalState, SummaryFitnessLevelViewState>(stateFlow, function) {

    companion object {
        /**
         * The fragment's view model factory: the injected factory builds the flow on first
         * access; the owner is the fragment asking.
         */
        fun provideFactory(factory: SummaryViewStateFactory, owner: Any): ViewModelProvider.Factory =
            SimpleViewModelProviderFactory { factory.get() as MappedStateFlow }
    }
}
