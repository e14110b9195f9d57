package app.onboarding.targetweight

import dagger.internal.Factory
import dagger.internal.Provider
import di.TargetWeightViewStateMapperFactory
import app.chat.factory.GlobalStateMachine

/**
 * Builds the target-weight view model; its mapper is a method reference on the injected mapper
 * instance.
 */
internal class TargetWeightLowBmiViewModelFactory(
    storeProvider: dagger.internal.DelegateFactory<GlobalStateMachine>,
    private val mapperProvider: TargetWeightViewStateMapperFactory,
) : Factory<TargetWeightLowBmiViewModel> {

    private val storeProvider: Provider<GlobalStateMachine> = storeProvider

    override fun get(): TargetWeightLowBmiViewModel {
        val store = storeProvider.get()
        val mapper = mapperProvider.get()
        // Each get() resolves a state machine and mapper and creates a new view model.
        return TargetWeightLowBmiViewModel(
            stateFlow = store.state,
            mapper = mapper::mapToViewState
        )
    }
}
