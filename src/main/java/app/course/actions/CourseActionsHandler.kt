/*
 * Declares the course screen's operations and holds no behaviour of its own. Calls marked suspend
 * must run inside a coroutine, while the rest return at once and give the caller nothing to await.
 * A few calls take no CourseState: clear, refreshCourse, loadNextLesson, openLessonById and
 * handleCourseEvent. Any state those calls use must therefore come from the implementation.
 * setFocusListener takes a FocusLoadState once, whereas scrollToItem and reportLessonEvent take
 * one on every call.
 */
package app.course.actions

import app.collections.TrainingsState
import app.course.store.CoursePageState
import app.course.store.CourseContentState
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
import profilesync.LoadState

/**
 * Course screen actions. Most calls take the CourseState to act on as an argument.
 */
interface CourseActionsHandler {
    fun clear()
    suspend fun loadCourse(
        state: CourseState,
    )

    fun setFocusListener(listener: FocusLoadState)
    suspend fun refreshCourse()
    /**
     * isComplete and isEmbed are Int rather than Boolean, unlike the isManual flag of openLesson,
     * so the compiler accepts any Int here.
     */
    fun openLessonAt(
        lessonId: String,
        type: String,
        isComplete: Int,
        isEmbed: Int,
        state: CourseState,
    )

    suspend fun loadLesson(
        state: CourseState,
        lessonId: String,
    )

    /**
     * Shares lessonId, type, index and count with dismissLesson, but also takes a
     * TrainingCollection, and only this one suspends.
     */
    suspend fun markLessonProgress(
        collection: TrainingCollection,
        lessonId: String,
        type: String,
        index: Int,
        count: Int,
        state: CourseState,
    )

    /**
     * comment is nullable here and in reportSelection, so a call may pass no comment at all.
     */
    fun reportLessonResult(
        question: ScaleQuestionState,
        lessonId: String,
        lessonIndex: Int,
        questionId: String,
        answer: Int,
        comment: String?,
        state: CourseState,
    )

    suspend fun handleCourseEvent(
        tags: PridaTroState,
    )

    suspend fun openLesson(
        state: CourseState,
        id: String,
        type: String,
        isManual: Boolean,
        source: CourseLessonOpenSource,
        fromSource: CourseLessonOpenFromSource
    )

    suspend fun selectLesson(
        state: CourseState,
        title: String,
        value: String,
        isSelected: Boolean
    )

    suspend fun loadNextLesson()

    /**
     * Has the same parameters in the same order as performAction, so an argument list for one
     * compiles for the other; only performAction suspends.
     */
    fun trackLessonOpen(
        id: String,
        position: Int,
        title: String,
        type: String,
        week: Int,
        state: CourseState
    )

    /**
     * This takes the page progress and content objects instead of the whole CourseState.
     */
    suspend fun loadWeek(page: CoursePageState, content: CourseContentState)
    fun scrollToItem(index: Int, offset: Int, state: CourseState, focus: FocusLoadState)
    /**
     * trainings and id identify what the consents are loaded for, alongside the state.
     */
    suspend fun loadConsents(state: CourseState, trainings: TrainingsState, id: String)
    fun dismissLesson(lessonId: String, type: String, index: Int, count: Int, state: CourseState)
    suspend fun openLessonById(
        id: String,
    )

    suspend fun performAction(
        id: String,
        position: Int,
        title: String,
        type: String,
        week: Int,
        state: CourseState
    )

    /**
     * week is a String here but an Int in trackLessonOpen and performAction, so an Int week must
     * be converted before this call.
     */
    suspend fun reportResult(
        state: CourseState,
        lessonId: String,
        title: String,
        type: String,
        week: String,
        actionType: ActionType,
        position: Int,
        count: Int
    )

    fun reportLessonEvent(
        source: CourseLessonResultSource,
        lessonId: String,
        state: CourseState,
        focus: FocusLoadState
    )

    /**
     * Takes the same answer fields as reportLessonResult, with a SelectionState in place of the
     * ScaleQuestionState and an extra value string.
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

    suspend fun saveConsents(
        consents: ConsentsState,
        isAccepted: Boolean,
        state: CourseState,
        loadState: LoadState
    )
}
