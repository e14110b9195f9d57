/*
 * Models the course page's lifecycle as a sealed hierarchy, so a when over it can be exhaustive;
 * only the loaded case carries progress data.
 */
package app.course.store

import app.progress.CourseProgress
import app.progress.LessonBookmarkProgress
import app.progress.PageProgress

sealed class CoursePageState {

    data object Initial : CoursePageState()

    data object Loading : CoursePageState()

    data class Loaded(
        val courseProgress: CourseProgress,
        val lessonBookmarkProgress: LessonBookmarkProgress,
        val bookmarkPageProgress: Map<String, PageProgress>,
    ) : CoursePageState()

    data class Error(
        val error: Throwable
    ) : CoursePageState()
}
