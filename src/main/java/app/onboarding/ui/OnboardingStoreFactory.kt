/*
 * Builds either of two view-model stores from the same global state machine, with id fixed when
 * the factory is constructed.
 */
package app.onboarding.ui

import app.calorie.macros.FoodScoreStore
import app.calorie.macros.MacrosBalanceStateMapper
import app.calorie.macros.ProviderFactory
import app.chat.factory.GlobalStateMachine
import bmi.BmiMapperFactory as StateMapperFactory
import dagger.internal.DelegateFactory
import dagger.internal.Factory
import dagger.internal.Provider

// Id 0 builds the onboarding BMI store, any other id the macros balance details store.
class OnboardingStoreFactory(
    source: DelegateFactory<*>,
    val stateMapper: Factory<*>,
    val id: Int
) : Factory<Any> {
    /**
     * Keeps the delegate as a plain Provider; get() is called on it each time, so each call builds
     * a new store.
     */
    val source: Provider<*> = source

    /**
     * Both branches cast their dependencies unchecked; a stateMapper of the wrong factory type for
     * the id fails with ClassCastException.
     */
    override fun get(): Any = when (this.id) {
        0 -> {
            val store = this.source.get() as GlobalStateMachine
            val mapper = (this.stateMapper as StateMapperFactory).get() as BmiViewStateMapper
            val state = store.state
            val stateMapper = OnboardingStateMapper(mapper)
            OnboardingStateStore(state, stateMapper)
        }

        else -> {
            val source = this.source.get() as GlobalStateMachine
            val mapper = (this.stateMapper as ProviderFactory).get() as MacrosBalanceStateMapper
            val state = source.state
            // The macros store maps state through the mapper's mapToViewState method.
            FoodScoreStore(state, mapper::mapToViewState)
        }
    }

}
