package app.player

import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer

/**
 * Sets the player's wake flag for where its video comes from (written from its callers, the long
 * video and fitness workout player controllers, which call it whenever the video's offline flag
 * changes): an offline (downloaded) video needs only the CPU kept awake, a streamed one the Wi-Fi
 * too.
 */
fun ExoPlayer.setPlayerFlag(offline: Boolean) {
    setWakeMode(if (offline) C.WAKE_MODE_LOCAL else C.WAKE_MODE_NETWORK)
}
