/*
 * Decides what a continue-learning tap does from a lesson list and the current lesson id. It
 * continues at the current lesson's CURRENT bookmark, or else moves to the following lesson, or
 * else shows the new-day unlock snackbar. Actions go through the mapper's action dispatcher, and
 * the snackbar goes through its UI effect dispatcher.
 */
package course.mapper

import app.course.store.CourseAction
import app.course.viewstate.LessonProps
import app.personaldata.messages.UnlockMessage
import com.jalvivo.obvibex.course.mapper.CourseViewStateMapper
import com.jalvivo.obvibex.course.screens.BookmarkStatus

internal class CourseViewStateLambda2(
    private val lessons: ArrayList<LessonProps>,
    private val currentLessonId: String?,
    private val mapper: CourseViewStateMapper,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val currentLesson = lessons.firstOrNull { it.lessonId == currentLessonId }
        // Only a bookmark in CURRENT state counts. A null id, an id missing from the list, or a
        // lesson without such a bookmark leaves this null.
        val bookmarkId = currentLesson?.bookmarks?.firstOrNull { it.state == BookmarkStatus.CURRENT }?.id
        if (currentLessonId != null && bookmarkId != null) {
            mapper.actionDispatcher.dispatch(
                CourseAction.ContinueLearningClickedAction(
                    lessonId = currentLessonId,
                    bookmarkId = bookmarkId,
                    isLocked = false,
                )
            )
        } else if (currentLessonId != null && bookmarkId == null) {
            // The current lesson has no current bookmark, so continue with the following lesson.
            val nextLesson = lessons.indexOfFirst { it.lessonId == currentLessonId }
                .takeIf { it >= 0 && it < lessons.lastIndex }
                ?.let { lessons[it + 1] }
            // For lessons [A, B, C] with current B, index 1 is below lastIndex 2, so C is next.
            // With current C, or an id not in the list, there is no next lesson. A blocked next
            // lesson stays as nextLesson but is not available.
            val nextAvailableLesson = nextLesson?.takeIf { !it.blocked }
            // If there is no CURRENT bookmark, this falls back to the next lesson's first
            // bookmark, whatever its state, even when that lesson is blocked.
            val nextBookmarkId = nextAvailableLesson?.bookmarks?.firstOrNull { it.state == BookmarkStatus.CURRENT }?.id
                ?: nextLesson?.bookmarks?.firstOrNull()?.id
            when {
                nextAvailableLesson != null && nextBookmarkId != null -> {
                    mapper.actionDispatcher.dispatch(
                        CourseAction.ContinueLearningClickedAction(
                            lessonId = nextAvailableLesson.lessonId,
                            bookmarkId = nextBookmarkId,
                            isLocked = false,
                        )
                    )
                    return
                }
                // This branch is reached only for a blocked next lesson. The action is sent with
                // isLocked true, and because there is no return, the snackbar below is also
                // emitted.
                nextLesson != null && nextBookmarkId != null -> {
                    mapper.actionDispatcher.dispatch(
                        CourseAction.ContinueLearningClickedAction(
                            lessonId = nextLesson.lessonId,
                            bookmarkId = nextBookmarkId,
                            isLocked = true,
                        )
                    )
                }
            }
            mapper.uiEffectDispatcher.emitEffect(UnlockMessage.NewDayUnlockSnackbar)
        } else {
            mapper.uiEffectDispatcher.emitEffect(UnlockMessage.NewDayUnlockSnackbar)
        }
    }
}
