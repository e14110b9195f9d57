package app.di.providers2

import bracelet.state.BraceletsStateAccessor
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import onetrust.state.OneTrustState
import onetrust.state.OneTrustStateAccessor
import app.dispatch3.ReduxCoroutineScopeFactory as CoroutineScopeFactory

/**
 * Factory class for creating [OneTrustStateAccessor] instances.
 *
 * This factory converts a state flow of [OneTrustState] into a shared (hot) flow
 * in the given scope, using [shareIn] with a replay of 1.
 *
 * @property oneTrustStateWrapperProvider Provider of [BraceletsStateAccessor] wrapping [OneTrustState].
 * @property coroutineScopeProvider Provider of [CoroutineScope] to control the sharing lifecycle.
 */
class ScopedStateFactory(
    val oneTrustStateWrapperProvider: Provider<BraceletsStateAccessor<OneTrustState>>,
    val coroutineScopeProvider: Provider<CoroutineScope>
) : Factory<OneTrustStateAccessor> {

    /**
     * Creates a new [OneTrustStateAccessor] by sharing the state flow from
     * the [OneTrustState] wrapper within the given coroutine scope.
     *
     * @return A fully initialized [OneTrustStateAccessor].
     */
    override fun get(): OneTrustStateAccessor {
        // Each call builds a separate shared flow in the scope it receives, so two accessors from
        // this factory do not share one upstream collection. Replay 1 means a late collector first
        // gets the newest state: after states A then B, it sees B, then later updates.
        return OneTrustStateAccessor(
            oneTrustToSharedFlow(
                oneTrustStateWrapperProvider.get(),
                coroutineScopeProvider.get()
            )
        )
    }

    /**
     * Converts the state flow from the [BraceletsStateAccessor] into
     * a shared flow with a replay of 1, so the latest state
     * is available for new collectors.
     *
     * @param stateWrapper Wrapper providing access to [OneTrustState].
     * @param scope Coroutine scope for sharing the flow.
     * @return A hot [Flow] of [OneTrustState].
     */
    private fun oneTrustToSharedFlow(
        stateWrapper: BraceletsStateAccessor<OneTrustState>,
        scope: CoroutineScope
    ): Flow<OneTrustState> =
        stateWrapper.state().shareIn(scope, SharingStarted.Lazily, 1)

    /**
     * create accepts a CoroutineScopeFactory where a Provider is expected, which compiles only
     * because that factory is such a provider.
     */
    companion object {
        /**
         * Creates an instance of [ScopedStateFactory].
         *
         * @param oneTrustStateWrapperProvider Provider for [BraceletsStateAccessor].
         * @param coroutineScopeProvider Provider for [CoroutineScope].
         * @return A new instance of [ScopedStateFactory].
         */
        fun create(
            oneTrustStateWrapperProvider: Provider<BraceletsStateAccessor<OneTrustState>>,
            coroutineScopeProvider: CoroutineScopeFactory
        ): ScopedStateFactory =
            ScopedStateFactory(oneTrustStateWrapperProvider, coroutineScopeProvider)
    }
}
