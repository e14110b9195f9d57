/*
 * Suspending callable that dispatches ExitFullScreenAction with the given play flag through the
 * LessonViewStateMapper's dispatcher.
 */
package course.mapper

import app.course.store.CourseAction

class StopFollowingUserOrientation(
    private val lessonViewStateMapper: LessonViewStateMapper
) {
    suspend operator fun invoke(play: Boolean) {
        lessonViewStateMapper.actionDispatcher.dispatch(
            CourseAction.PlayerAction.ExitFullScreenAction(
                play
            )
        )
    }
}
