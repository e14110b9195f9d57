/*
 * Mirrors the player's volume into Compose state for the UI; observe must be running for later
 * volume changes to reach the state.
 */
package app.player.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.media3.common.Player
import androidx.media3.common.listen

class VolumeState(player: Player) {

    val player = player

    /**
     * Starts at 0, so it reads as muted, when volume cannot be read.
     */
    val volume: MutableFloatState = mutableFloatStateOf(
        if (player.isCommandAvailable(Player.COMMAND_GET_VOLUME)) player.volume else 0f
    )

    /**
     * Muted only at exactly 0.
     */
    val isMuted: State<Boolean> = derivedStateOf { volume.floatValue == 0f }

    suspend fun observe(): Nothing = player.listen { events ->
        if (events.contains(Player.EVENT_VOLUME_CHANGED)) {
            // The unqualified volume is the listening Player's, copied into this state's field.
            this@VolumeState.volume.floatValue = volume
        }
    }
}
