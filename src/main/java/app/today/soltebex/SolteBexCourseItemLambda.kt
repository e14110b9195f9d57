/*
 * Extension on the course item factory that dispatches the action for opening the course screen.
 */
package app.today.soltebex

import app.course.store.CourseAction

internal suspend fun SolteBexCourseItemFactory.openCourse() {
    actionDispatcher.dispatch(CourseAction.OpenCourseScreenAction)
}
