/*
 * Pairs a course id with the lesson bookmark states to save.
 */
package course.save

import app.progress.LessonBookmarkState

data class SaveLessonsProgressRequest(
    val lessonBookmarkState: List<LessonBookmarkState>,
    val courseId: String,
)
