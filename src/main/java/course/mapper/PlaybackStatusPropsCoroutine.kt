/*
 * Toggles video playback based on the status captured at construction. A playing status becomes a
 * pause click, while a paused or suspended status becomes a resume click.
 */
package course.mapper

import app.course.store.CourseAction
import app.course.store.CoursePageVideoPlaybackState
import com.jalvivo.obvibex.reduxcore.workout.PlaybackStatus

internal class PlaybackStatusPropsCoroutine(
    private val playback: CoursePageVideoPlaybackState,
    private val pageId: String,
    private val courseId: String,
    private val position: Int,
    private val total: Int,
    private val mapper: PageContentPropsMapper
) {

    /**
     * isLearnerPaused is passed unchanged to whichever action is chosen.
     */
    suspend operator fun invoke(
        isLearnerPaused: Boolean
    ): Unit = mapper.actionDispatcher.dispatch(
        when (playback.playbackStatus) {
            PlaybackStatus.Playing -> CourseAction.PlayerAction.PauseVideoClickedAction(
                position, total, pageId, courseId, isLearnerPaused
            )
            // Suspended is treated like Paused and also resumes.
            PlaybackStatus.Paused, PlaybackStatus.Suspended -> {
                CourseAction.PlayerAction.ResumeVideoClickedAction(
                    position, total, pageId, courseId, isLearnerPaused
                )
            }
        }
    )

}
