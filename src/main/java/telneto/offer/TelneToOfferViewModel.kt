/*
 * Holds the offer screen's UI state, which starts as loading, and fills it from the global store.
 * On creation it collects the store's state through a chain: FilterOfferFlow drops states without
 * loaded products, OfferStateMapFlow builds the content state, and the inner collector writes that
 * state into uiState.
 */
package telneto.offer

import redux.UiEffectsProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.factory.GlobalStateMachine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import telneto.offer.TelneToOfferState.OfferStateLoading

class TelneToOfferViewModel(
    private val globalStore: GlobalStateMachine,
    private val uiEffectsProvider: UiEffectsProvider,
    val mapper: OfferViewStateMapper,
) : ViewModel() {

    /**
     * Readers see loading until the first store state with loaded products arrives.
     */
    val uiState = MutableStateFlow<TelneToOfferState>(OfferStateLoading)

    /**
     * It is an inner class so that it can write this view model's uiState.
     */
    private inner class UiStateCollector : FlowCollector<TelneToOfferState> {
        override suspend fun emit(value: TelneToOfferState) {
            this@TelneToOfferViewModel.uiState.value = value
        }
    }

    init {
        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            // Only states with loaded products are mapped to the offer state
            globalStore.state
                .collect(
                    FilterOfferFlow(
                        OfferStateMapFlow(
                            downstream = UiStateCollector(),
                            viewModel = this@TelneToOfferViewModel,
                        )
                    )
                )
        }

    }
}
