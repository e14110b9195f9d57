package profile.recovery

import app.chat.factory.GlobalStateMachine
import dagger.Module
import dagger.Provides

@Module
internal class RecoveryTypeViewModelFactory {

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
