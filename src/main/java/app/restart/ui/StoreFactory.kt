/*
 * Dagger factory that picks a state holder by variant, feeding it the GlobalStateMachine state
 * flow from provider and a mapping function taken from what delegate supplies.
 */
package app.restart.ui

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import di.factory3.HeightDependencies
import di.factory3.HeightStateHolder
import di.factory3.map

class StoreFactory(
    private val provider: Provider<*>,
    private val delegate: Factory<*>,
    private val variant: Int,
) : Factory<Any> {

    /**
     * Variant 0 builds the withdraw-recovery-consent view model and any other value builds a
     * HeightStateHolder; a mismatched supplied type fails the cast with ClassCastException.
     */
    override fun get(): Any = when (variant) {
        0 -> WithdrawRecoveryConsentViewModel(
            stateFlow = (provider.get() as GlobalStateMachine).state,
            mapper = (delegate.get() as WithdrawRecoveryConsentViewStateMapper)::mapToViewState
        )
        else -> HeightStateHolder(
            stateFlow = (provider.get() as GlobalStateMachine).state,
            mapperFunction = (delegate.get() as HeightDependencies)::map
        )
    }
}
