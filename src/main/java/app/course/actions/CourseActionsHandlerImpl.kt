/*
 * Turns course screen events into redux actions. Each load first dispatches a starting action,
 * then awaits a use case, then dispatches a success or failure action built from the Result's
 * value or error, so the store sees loading before the outcome. Course data is read only from the
 * CourseState the caller passes and is never kept here, so callers must pass the current state.
 * openLesson reaches the use case through loadLesson, which needs the course in LoadedState.
 */
package app.course.actions

import app.collections.TrainingsState
import app.course.store.CourseAction
import app.course.store.CourseContentState
import app.course.store.CoursePageState
import app.course.store.CourseState
import app.course.store.PageContentState
import app.di.factory4.PridaTroState
import app.progress.ScaleQuestionState
import app.progress.SelectionState
import app.redux.ActionDispatcher
import app.training.model.TrainingCollection
import app.wiring.CourseCoordinator
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.course.enumirations.ActionType
import com.jalvivo.obvibex.reduxcore.course.utils.CourseLessonOpenFromSource
import com.jalvivo.obvibex.reduxcore.course.utils.CourseLessonOpenSource
import com.jalvivo.obvibex.reduxcore.course.utils.CourseLessonResultSource
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import course.analytics.CourseAnalyticsTracker
import course.middleware.toCourseType
import course.save.GetCourseContentRequest
import course.save.GetCourseContentUseCase
import course.save.GetPageContentRequest
import course.save.GetPageContentUseCase
import course.save.UpdateCourseStateFirstPageViewedRequest
import course.save.UpdateCourseStateUseCase
import profilesync.LoadState
import usecase.Result

/**
 * Course screen actions: loading the course the user's tags name, a lesson's pages (on a reload and when it is opened) and the first-page mark. The
 * members whose names tell nothing beyond their form do nothing.
 */
internal class CourseActionsHandlerImpl(
    private val actionDispatcher: ActionDispatcher,
    private val getCourseContentUseCase: GetCourseContentUseCase,
    private val getPageContentUseCase: GetPageContentUseCase,
    private val updateCourseStateUseCase: UpdateCourseStateUseCase,
    private val coordinator: CourseCoordinator,
    private val analytics: CourseAnalyticsTracker,
) : CourseActionsHandler {

    override fun clear() {
    }

    /**
     * The course screen was viewed: the course is loaded unless it is loaded or loading already.
     */
    override suspend fun loadCourse(state: CourseState) {
        // Only InitialState and ErrorState start a load. For example, viewing the screen after a
        // failed load retries it, while viewing it again during a load or after success dispatches
        // nothing.
        if (state.contentState is CourseState.InitialState || state.contentState is CourseState.ErrorState) {
            actionDispatcher.dispatch(CourseAction.LoadCourseAction)
        }
    }

    override fun setFocusListener(listener: FocusLoadState) {
    }

    /** Personalized data changed: the course is loaded again. */
    override suspend fun refreshCourse() {
        // Unlike loadCourse, this skips the state check, so a refresh dispatches even while a load
        // is running or the course is already loaded.
        actionDispatcher.dispatch(CourseAction.LoadCourseAction)
    }

    override fun openLessonAt(lessonId: String, type: String, isComplete: Int, isEmbed: Int, state: CourseState) {
    }

    /**
     * Loads the lesson's pages by the lesson's page content id and the loaded course's type.
     */
    override suspend fun loadLesson(state: CourseState, lessonId: String) {
        // Returns without dispatching anything when the course is not loaded, so a lesson asked
        // for early gets neither a loading action nor an error action.
        val course = (state.contentState as? CourseState.LoadedState)?.course ?: return
        // A lessonId that is not among the course's lessons is also ignored without any action.
        val lesson = course.lessons.find { it.id == lessonId } ?: return
        // The loading action is dispatched before the suspend call, so the lesson shows loading
        // while the use case runs. After this, exactly one LoadedAction or ErrorAction for the
        // same lessonId follows.
        actionDispatcher.dispatch(CourseAction.LessonLoadAction.LoadingAction(lessonId))
        val result = getPageContentUseCase(
            GetPageContentRequest(
                pageContentId = lesson.pagesContentId,
                lessonId = lessonId,
                courseType = course.courseType,
            )
        )
        // Both outcomes carry the lessonId, which matches the loading action dispatched above.
        when (result) {
            is Result.Success -> actionDispatcher.dispatch(CourseAction.LessonLoadAction.LoadedAction(lessonId, result.value))
            is Result.Failure -> actionDispatcher.dispatch(CourseAction.LessonLoadAction.ErrorAction(lessonId, result.error))
        }
    }

    override suspend fun markLessonProgress(
        collection: TrainingCollection,
        lessonId: String,
        type: String,
        index: Int,
        count: Int,
        state: CourseState,
    ) {
    }

    override fun reportLessonResult(
        question: ScaleQuestionState,
        lessonId: String,
        lessonIndex: Int,
        questionId: String,
        answer: Int,
        comment: String?,
        state: CourseState,
    ) {
    }

    /**
     * Loads the course that the user's tags name; tags that name no course load nothing.
     */
    override suspend fun handleCourseEvent(tags: PridaTroState) {
        // A null course type ends the call here before any loading action, so tags that name no
        // course leave the course state as it was.
        val courseType = tags.toCourseType() ?: return
        // The loading action is dispatched before the use case runs, and one of the loaded or
        // error actions below always follows it.
        actionDispatcher.dispatch(CourseAction.CourseContentAction.CourseContentLoadingAction)
        when (val result = getCourseContentUseCase(GetCourseContentRequest(courseType))) {
            is Result.Success -> actionDispatcher.dispatch(CourseAction.CourseContentAction.CourseContentLoadedAction(result.value))
            is Result.Failure -> actionDispatcher.dispatch(CourseAction.CourseContentAction.CourseContentLoadingErrorAction(result.error))
        }
    }

    override suspend fun openLesson(
        state: CourseState,
        id: String,
        type: String,
        isManual: Boolean,
        source: CourseLessonOpenSource,
        fromSource: CourseLessonOpenFromSource
    ) {
        // Opening a lesson loads its pages unless they are loaded or loading.
        val pages = (state.contentState as? CourseState.LoadedState)?.pageContentState?.get(id)
        // Pages that failed, and lessons with no entry, pass this check. A missing entry gives
        // null, as it also does when the course is not loaded, and in that case loadLesson returns
        // early.
        if (pages !is PageContentState.LoadedContent && pages !is PageContentState.LoadingContent) {
            loadLesson(state, id)
        }
    }

    override suspend fun selectLesson(state: CourseState, title: String, value: String, isSelected: Boolean) {
    }

    override suspend fun loadNextLesson() {
    }

    override fun trackLessonOpen(id: String, position: Int, title: String, type: String, week: Int, state: CourseState) {
    }

    override suspend fun loadWeek(page: CoursePageState, content: CourseContentState) {
    }

    override fun scrollToItem(index: Int, offset: Int, state: CourseState, focus: FocusLoadState) {
    }

    override suspend fun loadConsents(state: CourseState, trainings: TrainingsState, id: String) {
    }

    override fun dismissLesson(lessonId: String, type: String, index: Int, count: Int, state: CourseState) {
    }

    /** The course's first page was viewed: the course state keeps that mark. */
    override suspend fun openLessonById(id: String) {
        // Only the course id is passed. Nothing is dispatched here and the use case's result is
        // not read.
        updateCourseStateUseCase(UpdateCourseStateFirstPageViewedRequest(courseId = id))
    }

    override suspend fun performAction(id: String, position: Int, title: String, type: String, week: Int, state: CourseState) {
    }

    override suspend fun reportResult(
        state: CourseState,
        lessonId: String,
        title: String,
        type: String,
        week: String,
        actionType: ActionType,
        position: Int,
        count: Int
    ) {
    }

    override fun reportLessonEvent(source: CourseLessonResultSource, lessonId: String, state: CourseState, focus: FocusLoadState) {
    }

    override fun reportSelection(
        selection: SelectionState,
        lessonId: String,
        lessonIndex: Int,
        questionId: String,
        answer: Int,
        comment: String?,
        value: String,
        state: CourseState
    ) {
    }

    override suspend fun saveConsents(consents: ConsentsState, isAccepted: Boolean, state: CourseState, loadState: LoadState) {
    }
}
