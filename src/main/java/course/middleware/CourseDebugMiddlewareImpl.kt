package course.middleware

import app.course.actions.CourseDatesRepository
import app.course.store.CourseAction
import app.course.store.CoursePageState
import app.course.store.CourseState
import app.course.store.CourseState2
import app.domain.model.TimeProvider
import app.factories3.UiEffectDispatcher
import app.lesson.model.CommonCourseItem
import app.coursemodel.Lesson
import app.personaldata.messages.SnackbarMessage
import app.progress.LessonBookmarkState
import app.redux.ActionDispatcher
import app.result.Result
import course.save.SaveCourseProgressRequest
import course.save.SaveCourseProgressUseCase
import course.save.SaveLessonsProgressRequest
import course.save.SaveLessonsProgressUseCase
import java.time.LocalDate

/**
 * Implements CourseDatesRepository by writing progress through the save use cases. Every method
 * does nothing unless the page state is Loaded.
 */
class CourseDebugMiddlewareImpl(
    private val saveCourseProgressUseCase: SaveCourseProgressUseCase,
    private val saveLessonsProgressUseCase: SaveLessonsProgressUseCase,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val actionDispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider,
) : CourseDatesRepository {
    override suspend fun completeLessonBookmarks(
        state: CoursePageState,
        lessonIds: List<String>,
    ) {
        if (state !is CoursePageState.Loaded) {
            return
        }
        val today = timeProvider.getLocalDate()
        val leesonIdsToBookmarksMap = lessonIds.map { LessonBookmarkState(lessonsId = it, bookmarkDate = today) }
        val useCaseParams =
            SaveLessonsProgressRequest(
                lessonIdsToBookmarksMap = leesonIdsToBookmarksMap,
                courseId = state.courseProgress.courseId,
            )
        // An empty lessonIds list is still sent as a request. The result alone decides which
        // snackbar appears.
        val result: Result<Unit> = saveLessonsProgressUseCase.execute(useCaseParams)
        when (result) {
            is Result.Success -> {
                // The store is updated only after a successful save, and before the success
                // snackbar is emitted.
                actionDispatcher.dispatch(
                    CourseAction.LessonBookmarkAction.LessonSavedAction(
                        bookmarks = lessonIds,
                        bookmarkedDate = timeProvider.getLocalDate(),
                    ),
                )
                uiEffectDispatcher.emitEffect(SnackbarMessage.SuccessSaveSnackbar)
            }

            is Result.Failure -> uiEffectDispatcher.emitEffect(SnackbarMessage.ErrorSnackbar)
        }
    }

    /**
     * Both the session and the course must be loaded. Lesson ids come from the course state, and
     * the course id comes from the session.
     */
    override suspend fun completeLessonByNumber(state: CourseState2) {
        val courseSessionState = state.sessionState
        if (courseSessionState !is CoursePageState.Loaded) {
            return
        }
        val courseState = state.currentCourseState
        if (courseState !is CourseState.LoadedState) {
            return
        }

        val today = timeProvider.getLocalDate()
        // Collects every lesson of the loaded course so all of them get marked as done today
        val bookmarks: List<Lesson> =
            courseState.course.lessons.flatMap { item ->
                when (item) {
                    is CommonCourseItem.Tp -> listOf(item.bookmark)
                    is CommonCourseItem.Week -> item.days.map { it.lesson }
                }
            }
        val bookmarkIds = bookmarks.map(Lesson::id)
        val leesonIdsToBookmarksMap =
            bookmarkIds.map { lessonId -> LessonBookmarkState(lessonsId = lessonId, bookmarkDate = today) }

        val res =
            saveLessonsProgressUseCase.execute(
                SaveLessonsProgressRequest(
                    lessonIdsToBookmarksMap = leesonIdsToBookmarksMap,
                    courseId = courseSessionState.courseProgress.courseId,
                ),
            )
        // Failure is silent here: no store action and no snackbar, unlike the other methods.
        if (res is Result.Success) {
            actionDispatcher.dispatch(CourseAction.LessonBookmarkAction.LessonSavedAction(bookmarkIds, timeProvider.getLocalDate()))
        }
    }

    override suspend fun changeStartDate(
        state: CoursePageState,
        dateProgressStateState: LocalDate,
    ) {
        val courseSessionState = state as? CoursePageState.Loaded ?: return
        // Without course progress there is nothing to update, so no request is sent and no
        // snackbar is shown.
        val progressState = courseSessionState.courseProgress ?: return
        // isFirstPageViewed is copied from the current progress, so only the start date changes.
        val remoteRepositorySaveProgressInfo =
            SaveCourseProgressRequest(
                courseId = progressState.courseId,
                dateProgressState = dateProgressStateState,
                isFirstPageViewed = progressState.isFirstPageViewed,
            )
        // Success only emits a snackbar. No action is dispatched, so the store keeps its previous
        // date.
        when (saveCourseProgressUseCase.execute(remoteRepositorySaveProgressInfo)) {
            is Result.Success -> uiEffectDispatcher.emitEffect(SnackbarMessage.SuccessSaveSnackbar)
            is Result.Failure -> uiEffectDispatcher.emitEffect(SnackbarMessage.ErrorSnackbar)
        }
    }
}
