/*
 * Opens the error screen with the failure reason only for a searching error that arrives while the
 * lifecycle is RESUMED; any other effect, or that error in another state, is dropped.
 */
package app.renvibex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.scale.action.ScaleConnectionState
import redux.UiEffect

suspend fun ConnectionFailureEffect(connectionResult: UiEffect, lifecycleOwner: LifecycleOwner, state: RenviBexViewState) {
    if (connectionResult is ScaleConnectionState.SearchingError &&
        lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED
    ) {
        state.openErrorScreen.action(connectionResult.reason)
    }
}
