/*
 * Maps a Boolean to Compose ToggleableState, where true gives On and false gives Off.
 */
package app.toggle

import androidx.compose.ui.state.ToggleableState

object ToggleStateMapper {
    fun toToggleableState(enabled: Boolean): ToggleableState {
        if (enabled) return ToggleableState.On
        return ToggleableState.Off
    }
}
