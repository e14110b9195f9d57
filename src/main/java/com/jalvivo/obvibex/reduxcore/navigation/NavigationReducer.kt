/*
 * Folds navigation actions into NavigationState. Only DestinationChanged can move the state from
 * Initial to Active. Every orientation action is ignored until then. RequestOrientation may arm a
 * one-shot flag that a later matching DeviceOrientationChanged consumes.
 */
package com.jalvivo.obvibex.reduxcore.navigation

class NavigationReducer : (NavigationState, NavigationAction) -> NavigationState {

    fun reduce(state: NavigationState, action: NavigationAction): NavigationState = when (action) {
        is NavigationAction.DestinationChanged -> {
            if (state is NavigationState.Active) {
                state.copy(currentNavDestination = action.destination)
            } else {
                // The first destination seeds the default orientation with following switched off,
                // so any earlier orientation request is lost.
                NavigationState.Active(
                    currentNavDestination = action.destination,
                    orientation = ScreenOrientation.default,
                    followUserOrientation = false,
                )
            }
        }

        is NavigationAction.RequestOrientation -> {
            if (state is NavigationState.Active) {
                state.copy(
                    orientation = action.orientation,
                    followUserOrientation = action.followUserOrientation,
                )
            } else {
                // A request before any destination is dropped, not queued.
                state
            }
        }

        NavigationAction.ResetOrientation -> {
            if (state is NavigationState.Active) {
                state.copy(
                    orientation = ScreenOrientation.default,
                    followUserOrientation = false,
                )
            } else {
                state
            }
        }

        is NavigationAction.DeviceOrientationChanged -> {
            if (state is NavigationState.Active) {
                // Once the device matches the requested orientation, hand control back to the user
                if (state.followUserOrientation &&
                    state.orientation.isLandscape() == action.isLandscape
                ) {
                    // Example: after a landscape request with follow on, a report of isLandscape
                    // true gives USER and clears the flag, so later reports leave the state as it
                    // is.
                    state.copy(
                        orientation = ScreenOrientation.USER,
                        followUserOrientation = false,
                    )
                } else {
                    state
                }
            } else {
                state
            }
        }
    }

    /**
     * invoke delegates to reduce, so the reducer can be passed wherever a plain state-and-action
     * function is expected.
     */
    override fun invoke(state: NavigationState, action: NavigationAction): NavigationState = reduce(state, action)
}
