/*
 * Either idle, printed as Initial, or in progress with a URL, a start position in milliseconds and
 * an open flag.
 */
package challenges

sealed class VideoPlayerState {
    data object VideoPlayerIdle : VideoPlayerState() {
        override fun toString() = "Initial"
    }

    data class InProgress(
        val videoUrl: String,
        val startPositionMs: Long,
        val isOpen: Boolean
    ) : VideoPlayerState()
}
