package fasting.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.factory.GlobalStateMachine
import app.fasting.mapper.FastingViewStateMapper
import app.redux.ActionDispatcher
import app.timing.ElapsedTimeSource
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The fasting screens' view model source (written from its injectors and the fragments that take
 * it as their factory): each view model is built over the global store, a new fasting view state
 * mapper, the dispatcher and the ticker.
 */
class OnboardingViewModelProvider(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Factory<FastingViewStateMapper>,
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val tickerProvider: Provider<ElapsedTimeSource>,
) : ViewModelProvider.Factory, Provider<FastingViewModel> {

    override fun get(): FastingViewModel = FastingViewModel(
        storeProvider.get(),
        mapperProvider.get(),
        actionDispatcherProvider.get(),
        tickerProvider.get(),
    )

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = get() as T
}
