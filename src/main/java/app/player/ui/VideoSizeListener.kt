package app.player.ui

import androidx.media3.common.Player
import androidx.media3.common.listen

// Keeps the volume state in sync with the player's volume.
suspend fun Player.listenForVolume(videoHolder: VolumeState) {
    // listen suspends until the calling coroutine is cancelled.
    listen { events ->
        if (events.contains(Player.EVENT_VOLUME_CHANGED)) {
            // Without COMMAND_GET_VOLUME the state is set to 0f instead of reading the volume.
            val newVolume = if (isCommandAvailable(Player.COMMAND_GET_VOLUME)) volume else 0f
            videoHolder.volume.floatValue = newVolume
        }
    }
}
