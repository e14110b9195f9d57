/*
 * Runs only when playAnimation is set. It raises soundEnabledState for 1.9 seconds, lowers it,
 * then reports completion through animationShown; otherwise it does nothing.
 */
package app.workout.controls

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun SoundSettingsAutoHideEffect(
    settingsButtonState: SoundSettingsButtonProps,
    soundEnabledState: MutableState<Boolean>
) {
    if (settingsButtonState.playAnimation) {
        soundEnabledState.value = true
        delay(1900)
        soundEnabledState.value = false
        settingsButtonState.animationShown()
    }
}
