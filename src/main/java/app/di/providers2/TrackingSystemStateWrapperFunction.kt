package app.di.providers2

import app.chat.factory.GlobalState
import app.di.provider2.TrackingSystemState
import app.di.provider2.resolveTrackingState

/**
 * Transforms a [GlobalState] instance into a [TrackingSystemState] by resolving
 * the current tracking state from the given global state.
 *
 * This function delegates the actual tracking resolution logic to [resolveTrackingState].
 */
class TrackingSystemStateWrapperFunction : (GlobalState) -> TrackingSystemState {

    /**
     * The function type lets this be passed to BraceletsStateAccessor, as
     * TrackingStateWrapperFactory does.
     */
    override fun invoke(globalState: GlobalState): TrackingSystemState =
        resolveTrackingState(globalState)
}
