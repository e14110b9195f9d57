/*
 * Saves lesson and course progress through two use cases and reports the outcome to the store and
 * the UI. Each operation first checks that the state it gets is loaded and returns quietly if not.
 * It then builds a request keyed by the course progress id and awaits the use case. Depending on
 * the result, it dispatches a LessonSavedAction, emits a snackbar effect, or both. The
 * CourseDatesRepository overrides at the end only forward to these three suspend functions. The
 * class keeps no mutable state of its own.
 */
package course.middleware

import app.course.actions.CourseDatesRepository
import app.course.store.CourseAction
import app.course.store.CoursePageState
import app.course.store.CourseState
import app.course.store.CourseState as CourseState2
import app.domain.model.TimeProvider
import app.factories3.UiEffectDispatcher
import app.coursemodel.Lesson
import app.personaldata.messages.SnackbarMessage
import app.progress.LessonBookmarkState
import app.redux.ActionDispatcher
import usecase.Result
import course.save.SaveCourseProgressRequest
import course.save.SaveCourseProgressUseCase
import course.save.SaveLessonsProgressRequest
import course.save.SaveLessonsProgressUseCase
import java.time.LocalDate

class CourseDebugMiddlewareImpl(
    private val saveCourseProgressUseCase: SaveCourseProgressUseCase,
    private val saveLessonsProgressUseCase: SaveLessonsProgressUseCase,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val actionDispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider,
) : CourseDatesRepository {
    suspend fun completeLessonBookmarks(
        state: CoursePageState,
        lessonIds: List<String>,
    ) {
        // Only a Loaded page carries the courseProgress whose id the request needs, so any other
        // state ends the call with no save and no effect.
        if (state !is CoursePageState.Loaded) {
            return
        }
        val today = timeProvider.getLocalDate()
        // Every id gets the same finished date: ids a and b both become bookmarks finished today.
        // An empty list still sends a request, just one with no bookmarks.
        val lessonBookmarkStates = lessonIds.map { LessonBookmarkState(id = it, finishedDate = today) }
        val useCaseParams =
            SaveLessonsProgressRequest(
                lessonBookmarkState = lessonBookmarkStates,
                courseId = state.courseProgress.id,
            )
        val result: Result<Unit> = saveLessonsProgressUseCase.execute(useCaseParams)
        when (result) {
            is Result.Success -> {
                // The store is told only after the save succeeds, and with the same ids that were
                // sent, so it reflects only bookmarks the use case accepted.
                actionDispatcher.dispatch(
                    CourseAction.LessonBookmarkAction.LessonSavedAction(
                        bookmarksId = lessonIds,
                        date = timeProvider.getLocalDate(),
                    ),
                )
                uiEffectDispatcher.emitEffect(SnackbarMessage.SuccessSaveSnackbar)
            }

            is Result.Failure -> uiEffectDispatcher.emitEffect(SnackbarMessage.ErrorSnackbar)
        }
    }

    /**
     * Both halves of the state must be loaded: the course id comes from progressState and the
     * lesson list comes from contentState.
     */
    suspend fun completeLessonByNumber(state: CourseState2) {
        val courseSessionState = state.progressState
        if (courseSessionState !is CoursePageState.Loaded) {
            return
        }
        val courseState = state.contentState
        if (courseState !is CourseState.LoadedState) {
            return
        }

        val today = timeProvider.getLocalDate()
        // Collects every lesson of the loaded course so all of them get marked as done today
        val bookmarks: List<Lesson> =
            courseState.course.lessons
        val bookmarkIds = bookmarks.map(Lesson::id)
        val lessonBookmarkStates =
            bookmarkIds.map { lessonId -> LessonBookmarkState(id = lessonId, finishedDate = today) }

        val res =
            saveLessonsProgressUseCase.execute(
                SaveLessonsProgressRequest(
                    lessonBookmarkState = lessonBookmarkStates,
                    courseId = courseSessionState.courseProgress.id,
                ),
            )
        // A failure falls through with no action and no snackbar, and a success dispatches only
        // the saved action.
        if (res is Result.Success) {
            actionDispatcher.dispatch(CourseAction.LessonBookmarkAction.LessonSavedAction(bookmarkIds, timeProvider.getLocalDate()))
        }
    }

    suspend fun changeStartDate(
        state: CoursePageState,
        dateProgressStateState: LocalDate,
    ) {
        // A page that is not Loaded, or one with no courseProgress, ends the call before anything
        // is sent.
        val courseSessionState = state as? CoursePageState.Loaded ?: return
        val progressState = courseSessionState.courseProgress ?: return
        // Only the start date is new here; the course id and the first-page-viewed flag are copied
        // from the current progress into the request.
        val remoteRepositorySaveProgressInfo =
            SaveCourseProgressRequest(
                courseId = progressState.id,
                startedDate = dateProgressStateState,
                firstPageViewed = progressState.isFirstPageViewed,
            )
        // No action is dispatched, so this method does not touch the store's start date; the
        // snackbar is the only report of the result.
        when (saveCourseProgressUseCase.execute(remoteRepositorySaveProgressInfo)) {
            is Result.Success -> uiEffectDispatcher.emitEffect(SnackbarMessage.SuccessSaveSnackbar)
            is Result.Failure -> uiEffectDispatcher.emitEffect(SnackbarMessage.ErrorSnackbar)
        }
    }

    // CourseDatesRepository's members, as CourseReducer3's handlers call them: the bookmark ids
    // of CompleteLessonBookmarksAction, the course state of CompleteLessonsByNumberAction and the
    // new start date.
    override suspend fun loadDates(page: CoursePageState, dates: List<*>) =
        completeLessonBookmarks(page, dates.filterIsInstance<String>())

    /**
     * The whole course state is passed on because completeLessonByNumber needs both its progress
     * and its content.
     */
    override suspend fun loadDateProgress(state: CourseState) = completeLessonByNumber(state)

    override suspend fun loadDay(page: CoursePageState, date: LocalDate) = changeStartDate(page, date)
}
