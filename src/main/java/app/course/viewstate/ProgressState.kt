package app.course.viewstate

import app.coursemodel.Bookmark
import app.coursemodel.Lesson

/**
 * Written from its caller alone (CourseViewStateMapFunction): where the user stands in the course - nothing entered
 * yet, a bookmark to go on with, today's lesson done, or the whole course done.
 */
internal sealed class ProgressState {
    data object NotStarted : ProgressState()

    data class InProgress(val currentBookmark: Bookmark) : ProgressState()

    data class TodayCompleted(val lastLesson: Lesson) : ProgressState()

    data object Completed : ProgressState()
}
