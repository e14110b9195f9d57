/*
 * Notifies a callback, then flips the player between silent and full volume; volume is read and
 * written only when the player offers those commands.
 */
package app.player.ui

import androidx.media3.common.Player

private class MuteToggleAction(
    private val onToggle: () -> Unit,
    private val volumeState: VolumeState,
) {
    operator fun invoke() {
        onToggle()

        val player = volumeState.player

        if (player.isCommandAvailable(Player.COMMAND_GET_VOLUME)) {
            // Only an exact 0 becomes 1; any other level, such as 0.4, becomes 0.
            val newVolume = if (player.volume == 0f) 1f else 0f

            if (player.isCommandAvailable(Player.COMMAND_SET_VOLUME)) {
                player.volume = newVolume
            }
        }
    }
}
