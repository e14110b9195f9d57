package app.di.providers2

import bracelet.state.BraceletsStateAccessor
import app.chat.factory.GlobalStateMachine
import app.di.provider2.TrackingSystemState
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory

/**
 * Factory for creating a [BraceletsStateAccessor] specifically for
 * tracking system state.
 *
 * @property globalStateMachineProvider Provider for [GlobalStateMachine].
 */
class TrackingStateWrapperFactory(
    globalStateMachineProvider: DelegateFactory<GlobalStateMachine>
) : Factory<BraceletsStateAccessor<TrackingSystemState>> {

    /**
     * The DelegateFactory argument is widened to Provider, and get() needs only that interface.
     */
    val globalStateMachineProvider: Provider<GlobalStateMachine> = globalStateMachineProvider

    /**
     * Creates a new [BraceletsStateAccessor] instance for the tracking system state.
     *
     * @return A [BraceletsStateAccessor] that delegates state to [TrackingSystemState].
     */
    override fun get(): BraceletsStateAccessor<TrackingSystemState> {
        // Each call builds a new accessor from the current store and a fresh
        // TrackingSystemStateWrapperFunction, mirroring StateAccessorWrapperFactory for the
        // OneTrust state.
        return BraceletsStateAccessor(globalStateMachineProvider.get(), TrackingSystemStateWrapperFunction())
    }
}
