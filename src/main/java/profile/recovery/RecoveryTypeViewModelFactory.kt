package profile.recovery

import app.chat.factory.GlobalStateMachine
import dagger.Module
import dagger.Provides
import dagger.internal.Factory
import dagger.internal.Provider

@Module
internal class RecoveryTypeViewModelFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<RecoveryTypeViewStateMapper>,
) : Factory<RecoveryTypeViewModel> {

    /** The subcomponent's form (RecoveryTypeSubcomponentFactory): a new view model over the store and a new mapper on each get. */
    override fun get(): RecoveryTypeViewModel = create(storeProvider.get(), mapperProvider.get())

    /**
     * Each provided view model gets its own mapper reference over the store's state flow.
     */
    @Provides
    fun create(
        store: GlobalStateMachine,
        mapper: RecoveryTypeViewStateMapper
    ): RecoveryTypeViewModel =
        RecoveryTypeViewModel(
            stateFlow = store.state,
            viewStateReference = MapToViewStateReference(mapper)
        )
}
