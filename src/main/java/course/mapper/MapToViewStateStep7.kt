/*
 * Turns a visibility flag into a CourseLessonResultSource and dispatches a CourseDayClickedAction
 * with that source and the day title.
 */
package course.mapper

import app.course.store.CourseAction
import com.jalvivo.obvibex.course.mapper.CourseViewStateMapper
import com.jalvivo.obvibex.reduxcore.course.utils.CourseLessonResultSource

suspend fun CourseViewStateMapper.mapToViewState(isVisible: Boolean, dayTitle: String) {
    // A true flag gives OPEN and a false flag gives CLOSE.
    val lessonAlreadyViewed = if (isVisible) {
        CourseLessonResultSource.OPEN
    } else {
        CourseLessonResultSource.CLOSE
    }

    actionDispatcher.dispatch(
        CourseAction.CourseDayClickedAction(lessonAlreadyViewed, dayTitle)
    )
}
