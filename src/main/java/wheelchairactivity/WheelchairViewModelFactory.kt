package wheelchairactivity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.factory.GlobalStateMachine
import app.ui.compose3.BodyFatDataMiddlewareImpl
import app.ui.compose3.StateHolderFactory
import app.ui.compose3.WheelchairStateMapper
import app.ui.compose3.WheelchairViewModel
import dagger.internal.Provider

/**
 * Builds the wheelchair activity screen's view model: the store's state mapped by a new
 * WheelchairStateMapper on the dependencies the holder factory gives.
 */
class WheelchairViewModelFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: StateHolderFactory,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        WheelchairViewModel(
            storeProvider.get().state,
            WheelchairStateMapper(mapperProvider.get() as BodyFatDataMiddlewareImpl),
        ) as T
}
