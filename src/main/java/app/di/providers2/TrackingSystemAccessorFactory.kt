package app.di.providers2

import bracelet.state.BraceletsStateAccessor
import app.di.provider2.TrackingSystemState
import app.di.provider2.TrackingSystemStateAccessor
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import app.dispatch3.ReduxCoroutineScopeFactory as CoroutineScopeFactory

/**
 * Factory for creating [TrackingSystemStateAccessor] instances.
 *
 * This factory wraps a [BraceletsStateAccessor] of [TrackingSystemState],
 * converts its state to a hot shared flow, and provides a [TrackingSystemStateAccessor].
 *
 * @property trackingStateWrapperProvider Provider for [BraceletsStateAccessor] wrapping [TrackingSystemState].
 * @property coroutineScopeProvider Provider for [CoroutineScope] to scope the state flow sharing.
 */
class TrackingSystemAccessorFactory(
    val trackingStateWrapperProvider: Provider<BraceletsStateAccessor<TrackingSystemState>>,
    coroutineScopeProvider: CoroutineScopeFactory
) : Factory<TrackingSystemStateAccessor> {

    /**
     * The CoroutineScopeFactory is stored as a Provider without a cast, which compiles only
     * because it is that provider type. get() relies on nothing beyond that interface.
     */
    val coroutineScopeProvider: Provider<CoroutineScope> = coroutineScopeProvider

    /**
     * Creates a new [TrackingSystemStateAccessor] instance.
     *
     * @return A [TrackingSystemStateAccessor] with shared flow of [TrackingSystemState].
     */
    override fun get(): TrackingSystemStateAccessor {
        // Every call creates a new shared flow with replay 1 in the scope obtained now. A new
        // collector immediately receives the latest tracking state, and separate accessors each
        // keep their own upstream collection.
        return TrackingSystemStateAccessor(trackingStateToSharedFlow(
            trackingStateWrapperProvider.get(),
            coroutineScope = coroutineScopeProvider.get()
        )
        )
    }

    /**
     * Converts [TrackingSystemState] from a [BraceletsStateAccessor] into a hot shared flow.
     *
     * @param trackingStateWrapper State accessor providing tracking system state.
     * @param coroutineScope Coroutine scope used to launch and control the flow.
     * @return A shared flow of [TrackingSystemState] with a replay of 1.
     */
    private fun trackingStateToSharedFlow(
        trackingStateWrapper: BraceletsStateAccessor<TrackingSystemState>,
        coroutineScope: CoroutineScope
    ) = trackingStateWrapper
        .state()
        .shareIn(
            coroutineScope,
            SharingStarted.Lazily,
            1
        )

}
