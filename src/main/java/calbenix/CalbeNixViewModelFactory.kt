package calbenix

import app.challenges.state.TortaTiaListViewStateMapper
import app.chat.factory.GlobalStateMachine
import app.domain.model.TimeProvider
import dagger.internal.Factory
import dagger.internal.Provider
import app.redux.ActionDispatcher

// Shared provider: index 0 builds the consent view model, any other index the challenges list mapper.
class CalbeNixViewModelFactory(
    private val primaryProvider: Provider<*>,
    private val secondaryProvider: Factory<*>,
    private val providerIndex: Int
) : Factory<Any> {

    /**
     * providerIndex is fixed at construction, so an instance always yields the same kind of
     * object, new on each get().
     */
    override fun get(): Any {
        return when (providerIndex) {
            // secondaryProvider must yield a CalbeNixMapper here or the cast throws.
            0 -> CalbeNixViewModel(
                (primaryProvider.get() as GlobalStateMachine).state,
                WithdrawConsentStateMapper(secondaryProvider.get() as CalbeNixMapper)
            )

            else -> TortaTiaListViewStateMapper(
                actionDispatcher = primaryProvider.get() as ActionDispatcher,
                timeProvider = secondaryProvider.get() as TimeProvider
            )
        }
    }
}
