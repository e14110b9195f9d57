package app.course.actions

import app.collections.TrainingsState
import app.course.store.CoursePageState
import app.progress.CourseProgress
import app.course.store.CourseState
import app.di.factory4.PridaTroState
import app.progress.ScaleQuestionState
import app.progress.SelectionState
import app.training.model.TrainingCollection
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.course.enumirations.ActionType
import com.jalvivo.obvibex.reduxcore.course.utils.CourseLessonOpenFromSource
import com.jalvivo.obvibex.reduxcore.course.utils.CourseLessonOpenSource
import com.jalvivo.obvibex.reduxcore.course.utils.CourseLessonResultSource
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import kotlin.coroutines.Continuation
import profilesync.LoadState

/**
 * Course screen actions. Most calls take the CourseState to act on as an argument. Suspending
 * calls return Any?, so this contract fixes no result type.
 */
interface CourseActionsHandler {
    fun clear()
    suspend fun loadCourse(
        state: CourseState,
    ): Any?

    fun setFocusListener(listener: FocusLoadState)
    /**
     * Unlike loadCourse, this takes no state argument.
     */
    suspend fun refreshCourse(): Any?
    fun openLessonAt(
        lessonId: String,
        type: String,
        isComplete: Int,
        isEmbed: Int,
        state: CourseState,
    )

    /**
     * The state comes first and lessonId second here, which is the reverse of openLessonAt. Keep
     * call sites matched to each signature.
     */
    suspend fun loadLesson(
        state: CourseState,
        lessonId: String,
    ): Any?

    suspend fun markLessonProgress(
        trainings: TrainingsState,
        lessonId: String,
        type: String,
        index: Int,
        count: Int,
        state: CourseState,
    ): Any?

    fun reportLessonResult(
        question: ScaleQuestionState,
        lessonId: String,
        lessonIndex: Int,
        questionId: String,
        answer: Int,
        comment: String?,
        state: CourseState,
    )

    /**
     * parentContinuation is passed explicitly, on top of the continuation that every suspend call
     * already carries.
     */
    suspend fun handleCourseEvent(
        tags: PridaTroState,
        parentContinuation: Continuation<*>,
    ): Any?

    suspend fun openLesson(
        state: CourseState,
        id: String,
        type: String,
        isManual: Boolean,
        source: CourseLessonOpenSource,
        fromSource: CourseLessonOpenFromSource
    ): Any?

    suspend fun selectLesson(
        state: CourseState,
        title: String,
        value: String,
        isSelected: Boolean
    ): Any?

    suspend fun loadNextLesson(): Any?

    fun trackLessonOpen(
        id: String,
        position: Int,
        title: String,
        type: String,
        week: Int,
        state: CourseState
    )

    /**
     * This takes page and progress objects instead of the whole CourseState.
     */
    suspend fun loadWeek(page: CoursePageState, progress: CourseProgress): Any?
    fun scrollToItem(index: Int, offset: Int, state: CourseState, focus: FocusLoadState)
    /**
     * collection and id identify what the consents are loaded for, alongside the state.
     */
    suspend fun loadConsents(state: CourseState, collection: TrainingCollection, id: String): Any?
    fun dismissLesson(lessonId: String, type: String, index: Int, count: Int, state: CourseState): Unit?
    suspend fun openLessonById(
        id: String,
    ): Any?

    suspend fun performAction(
        id: String,
        position: Int,
        title: String,
        type: String,
        week: Int,
        state: CourseState
    ): Any?

    suspend fun reportResult(
        state: CourseState,
        lessonId: String,
        title: String,
        type: String,
        week: String,
        actionType: ActionType,
        position: Int,
        count: Int
    ): Any?

    fun reportLessonEvent(
        source: CourseLessonResultSource,
        lessonId: String,
        state: CourseState,
        focus: FocusLoadState
    )

    /**
     * Same shape as reportLessonResult plus value. comment may be null. answer, lessonIndex and
     * questionId are not checked against each other here.
     */
    fun reportSelection(
        selection: SelectionState,
        lessonId: String,
        lessonIndex: Int,
        questionId: String,
        answer: Int,
        comment: String?,
        value: String,
        state: CourseState
    )

    /**
     * isAccepted is passed separately from consents. loadState is a separate argument from state.
     */
    suspend fun saveConsents(
        consents: ConsentsState,
        isAccepted: Boolean,
        state: CourseState,
        loadState: LoadState
    ): Any?
}
