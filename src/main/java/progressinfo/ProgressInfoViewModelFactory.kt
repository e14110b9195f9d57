package progressinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.redux.ActionDispatcher
import dagger.internal.Provider
import progress.summary.ProgressInfoViewModel

/**
 * Builds the progress info view model with the current action dispatcher; modelClass is ignored.
 */
class ProgressInfoViewModelFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ProgressInfoViewModel(actionDispatcherProvider.get()) as T
}
