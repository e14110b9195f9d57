package app.di.providers2

import bracelet.state.BraceletsStateAccessor
import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory
import onetrust.state.OneTrustState

/**
 * Factory class for creating a [BraceletsStateAccessor] instance that wraps a [OneTrustState].
 *
 * @property storeProvider Provider that gives access to the global state machine.
 */
class StateAccessorWrapperFactory(
    val storeProvider: Provider<GlobalStateMachine>
) : Factory<BraceletsStateAccessor<OneTrustState>> {

    /**
     * Creates a new [BraceletsStateAccessor] instance for [OneTrustState] using the provided store.
     *
     * @return A [BraceletsStateAccessor] instance parameterized with [OneTrustState].
     */
    override fun get(): BraceletsStateAccessor<OneTrustState> {
        // A fresh OneTrustStateWrapperFunction is paired with the store on every call. Since it
        // only reads oneTrustState, the accessor exposes just that slice of the global state.
        return BraceletsStateAccessor(storeProvider.get(), OneTrustStateWrapperFunction())
    }

    /**
     * The DelegateFactory argument is passed on as Provider, so get() relies only on that interface.
     */
    companion object {
        /**
         * Creates an instance of [StateAccessorWrapperFactory].
         *
         * @param storeProvider Provider for [GlobalStateMachine].
         * @return A [StateAccessorWrapperFactory] instance.
         */
        fun create(
            storeProvider: DelegateFactory<GlobalStateMachine>
        ): StateAccessorWrapperFactory = StateAccessorWrapperFactory(storeProvider)
    }
}
