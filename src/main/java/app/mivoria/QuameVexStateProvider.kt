package app.mivoria

import app.chat.factory.GlobalStateMachine
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMapper
import com.jalvivo.obvibex.dalnolor.ui.calendar.mapToScreenState
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory

class QuameVexStateProvider(
    storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: CalendarViewModelFactory,
) : Factory<QuameVexStateFlow>, ViewModelProvider.Factory {
    /**
     * Holds DelegateFactory as a Provider so get() can call it. Each get() builds a new flow from the store
     * and mapper.
     */
    private val storeProvider: Provider<GlobalStateMachine> = storeProvider

    override fun get(): QuameVexStateFlow = QuameVexStateFlow(
        storeProvider.get().state,
        (mapperProvider.get() as QuameVexMapper)::mapToScreenState,
    )

    /** The fragment's viewModels form: the view model is the flow get() builds. */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = get() as T
}
