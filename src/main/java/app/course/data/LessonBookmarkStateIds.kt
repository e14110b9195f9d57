package app.course.data

import app.progress.LessonBookmarkState

/**
 * A lesson bookmark state's id is the id of its lesson.
 */
internal val LessonBookmarkState.lessonId: String
    get() = id

/**
 * The same state under another lesson id (the repository stores and reads ids in one case).
 */
internal fun LessonBookmarkState.withLessonId(lessonId: String): LessonBookmarkState =
    copy(id = lessonId)
