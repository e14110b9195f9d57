/*
 * Minimal playback contract: implementers only start and pause playback.
 */
package challenges

interface VideoPlayerController {
    fun play()
    fun pause()
}
