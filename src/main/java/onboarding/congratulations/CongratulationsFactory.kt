/*
 * Dagger factory that builds one of two view models from the same global state machine, chosen by
 * kind. Each branch casts dataMapperProvider to a different factory type, so kind must match the
 * provider passed in, or the cast throws ClassCastException.
 */
package onboarding.congratulations

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import screenstate.ScreenStateMapperFactory
import screenstate.ScreenStateMapping
import screenstate.ScreenStateViewModel
import dagger.internal.DelegateFactory
import onboarding.congratulations.ViewModelFactory as CongratulationsViewStateMapperFactory

/**
 * Builds the congratulations view model for [kind] 0 and the screen state view model otherwise.
 */
internal class CongratulationsFactory(
    store: DelegateFactory<*>,
    private val dataMapperProvider: Factory<*>,
    private val kind: Int,
) : Factory<Any> {
    /**
     * store is only read inside get(), never in the constructor.
     */
    private val store: Provider<*> = store

    override fun get(): Any {
        when (kind) {
            // The state flow is wired to CongratulationsViewStateMapper.mapToViewState through a
            // method reference.
            0 -> {
                val stateMachine = store.get() as GlobalStateMachine
                val mapper = (dataMapperProvider as CongratulationsViewStateMapperFactory).get() as CongratulationsViewStateMapper
                return CongratulationsStateHolder(
                    stateMachine.state,
                    mapper::mapToViewState,
                )
            }
            else -> {
                // Any non-zero kind, such as 1 or -1, takes this branch.
                val stateMachine = store.get() as GlobalStateMachine
                val mapper = (dataMapperProvider as ScreenStateMapperFactory).get()
                return ScreenStateViewModel(
                    stateMachine.state,
                    ScreenStateMapping(mapper),
                )
            }
        }
    }
}
