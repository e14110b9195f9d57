/*
 * Dispatches a MyCourseScreenLoadedAction built from two Long counts.
 */
package course.mapper

import app.course.store.CourseAction
import com.jalvivo.obvibex.course.mapper.CourseViewStateMapper

internal suspend fun CourseViewStateMapper.mapToViewState(
    scheduleSize: Long,
    daySize: kotlin.jvm.internal.Ref.LongRef
) {
    actionDispatcher.dispatch(
        CourseAction.MyCourseScreenLoadedAction(
            dayInApp = scheduleSize.toInt() + 1,
            progressBarPct = daySize.element.toInt()
        )
    )
}
