/*
 * Clears loadingState when the wrapped effect is HidePlaybackControls. WorkoutUiEffect is imported
 * here as PlayerAction, and any other effect leaves the state untouched.
 */
package app.screens.workout

import androidx.compose.runtime.MutableState
import app.factories3.UiEffectIdentity
import effects.WorkoutUiEffect as PlayerAction

suspend fun ResetLoadingOnResult(stateFlow: UiEffectIdentity<PlayerAction>, loadingState: MutableState<Boolean>) {
    if (stateFlow.effect is PlayerAction.HidePlaybackControls) {
            loadingState.value = false
    }
}
