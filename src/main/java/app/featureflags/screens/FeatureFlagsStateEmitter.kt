package app.featureflags.screens

import qg2.h_2

/**
 * Last stage: stores each view state, and any other value fails the cast.
 */
class FeatureFlagsStateEmitter<T>(
    val viewModel: FeatureFlagsDebugViewModel,
) : h_2<T> {
    override suspend fun emit(value: T) {
        viewModel.state.value = value as FeatureFlagsDebugViewState
    }
}
