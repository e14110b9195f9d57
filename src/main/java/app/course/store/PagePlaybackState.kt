/*
 * Either Initial, or InProgress holding a page id, progress and playback states, and a duration.
 */
package app.course.store

sealed class PagePlaybackState {
    data class InProgress(
        val pageId: String,
        val progressState: CoursePageVideoProgressState,
        val playbackState: CoursePageVideoPlaybackState,
        val duration: Long
    ) : PagePlaybackState()

    data object Initial : PagePlaybackState()
}
