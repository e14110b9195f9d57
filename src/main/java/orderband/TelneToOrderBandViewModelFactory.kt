package orderband

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.redux.ActionDispatcher
import app.telneto.orderband.TelneToOrderBandViewModel
import dagger.internal.Provider

/** Builds the band order update sheet's view model over the app's action dispatcher. */
class TelneToOrderBandViewModelFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TelneToOrderBandViewModel(actionDispatcherProvider.get()) as T
}
