package onboarding.specialevent

import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory
import app.chat.factory.GlobalStateMachine

class SpecialEventViewModel_Factory(
    storeProvider: DelegateFactory<GlobalStateMachine>,
    private val mapperProvider: SpecialEventMapperParts_Factory
) : Factory<SpecialEventViewModel> {

    private val storeProvider: Provider<GlobalStateMachine> = storeProvider

    /**
     * Every call builds a new view model and a new mapper from fresh provider values.
     */
    override fun get(): SpecialEventViewModel {
        return SpecialEventViewModel(
            stateFlow = storeProvider.get().state,
            mapper = SpecialEventStateMapper(mapperProvider.get())
        )
    }
}
