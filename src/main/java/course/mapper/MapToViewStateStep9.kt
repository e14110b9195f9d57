/*
 * Picks a profile source from the loaded course and dispatches OpenMyProfile with that source.
 */
package course.mapper

import app.course.store.CourseContentState
import app.course.store.CourseState
import app.moretab.flow.FlowAction
import com.jalvivo.obvibex.course.mapper.CourseViewStateMapper
import com.jalvivo.obvibex.reduxcore.moretab.ProfileDetailsSource
import app.coursemodel.isMentalCourse

suspend fun CourseViewStateMapper.mapToViewState(courseState: CourseContentState) {
    val source = when {
        (courseState as CourseState.LoadedState).course.isMentalCourse -> {
            // Mental courses map here, and every other loaded course falls through to HOME_SCREEN.
            ProfileDetailsSource.MENTAL_HOME_SCREEN
        }

        else -> ProfileDetailsSource.HOME_SCREEN
    }

    actionDispatcher.dispatch(FlowAction.OpenMyProfile(source = source))
}
