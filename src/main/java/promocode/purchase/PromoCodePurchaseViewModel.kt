/*
 * Turns the global store's promo-code slice into a screen state flow. On creation it collects the
 * store's state, maps each promo-code state through the mapper, drops consecutive equal results
 * and emits the rest into viewState. Until the first mapped value arrives, viewState holds
 * Loading.
 */
package promocode.purchase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import redux.UiEffectsProvider
import app.chat.factory.GlobalStateMachine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PromoCodePurchaseViewModel(
    val globalStore: GlobalStateMachine,
    val uiEffectsProvider: UiEffectsProvider,
    val viewStateMapper: PromoCodePurchaseViewStateMapper,
) : ViewModel() {

    val viewState: MutableStateFlow<PromoCodeViewState> =
        MutableStateFlow(PromoCodeViewState.Loading)

    init {
        // Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            globalStore
                .state
                .map { viewStateMapper.map(it.promoCodeState) }
                .distinctUntilChanged()
                .collect(viewState::emit)
        }
    }
}
