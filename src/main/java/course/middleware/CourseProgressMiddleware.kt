/*
 * Implements CourseProgressRepository by linking stored course progress, the redux store and
 * analytics tracking. fetchProgress marks a page as read in the store and saves it as finished
 * with its choice selections and scale answers. It then logs one analytics event for each answer
 * that matches a question on the loaded page. saveProgress loads the course record, or creates and
 * saves a new one dated today, then loads lesson progress and dispatches either a loaded or an
 * error action. clearProgress writes a lesson's finished state unless that lesson already has a
 * finished date. updateProgress turns loaded content and progress into analytics user properties.
 */
package course.middleware

import app.course.actions.CourseProgressRepository
import app.course.store.CourseAction
import app.course.store.CourseState as CourseFeatureState
import app.course.store.CoursePageState
import app.course.store.CourseState
import app.course.store.PageContentState
import app.domain.model.TimeProvider
import app.progress.CourseProgress
import app.progress.LessonBookmarkProgress
import app.progress.LessonBookmarkState
import app.progress.PageState
import app.redux.ActionDispatcher
import usecase.Result
import com.jalvivo.obvibex.domaincoursemodel.models.data.pagescontent.Content
import course.analytics.CourseAnalyticsTracker
import course.save.GetCourseProgressRequest
import course.save.GetCourseProgressUseCase
import course.save.GetLessonProgressRequest
import course.save.GetLessonProgressUseCase
import course.save.SaveCourseProgressRequest
import course.save.SaveCourseProgressUseCase
import course.save.SaveLessonsProgressRequest
import course.save.SaveLessonsProgressUseCase
import course.save.SavePageProgressRequest
import course.save.SavePageProgressUseCase

/**
 * analyticsProvider is the CourseStatusCalculator that supplies the lesson day and the remaining
 * days used in every answer event. The class keeps no mutable fields, so all state reaches it
 * through method arguments, use cases and the dispatcher.
 */
class CourseProgressMiddlewareImpl(
    val getLessonProgressUseCase: GetLessonProgressUseCase,
    val saveCourseProgressUseCase: SaveCourseProgressUseCase,
    val saveLessonProgressUseCase: SaveLessonsProgressUseCase,
    val savePageProgressUseCase: SavePageProgressUseCase,
    val getCourseProgressUseCase: GetCourseProgressUseCase,
    val actionDispatcher: ActionDispatcher,
    val timeProvider: TimeProvider,
    val analytics: CourseAnalyticsTracker,
    val analyticsProvider: CourseStatusCalculator,
) : CourseProgressRepository {

    /**
     * Does nothing unless the progress state is Loaded. progressPercent, totalPages and pageId
     * pass straight into the event's pageNumber, lessonNumber and pageType fields.
     */
    override suspend fun fetchProgress(
        state: CourseFeatureState,
        lessonId: String,
        courseId: String,
        pagesContentId: String,
        progressPercent: Int,
        totalPages: Int,
        pageId: String
    ) {
        val courseContentState = state.contentState
        val courseProgressState = state.progressState
        if (courseProgressState is CoursePageState.Loaded) {
            // courseId keys the bookmark map and lessonId keys the page state. A missing entry
            // gives empty selection and scale lists, so the read action and the save still run
            // with nothing to log.
            val pageProgress = courseProgressState.bookmarkPageProgress[courseId]
            val courseState = pageProgress?.pageState?.get(lessonId)
            val selectedOptionsState = courseState?.selections ?: emptyList()
            val scalesState = courseState?.scaleQuestions ?: emptyList()
            // Computed once here and shared by every answer event below.
            val lessonDay = analyticsProvider.getLessonDay(courseContentState, pagesContentId)
            val remainingDays = analyticsProvider.getRemainingDays(lessonDay, courseProgressState)

            // page is null when the content is not LoadedContent or no page has id lessonId. In
            // that case no answer events are logged, but the dispatch and save above still happen.
            val pageContentState =
                (courseContentState as? CourseState.LoadedState)?.pageContentState?.get(pagesContentId)
            val coursePage = (pageContentState as? PageContentState.LoadedContent)?.coursePage
            val page = coursePage?.pages?.firstOrNull {
                it.id == lessonId
            }

            actionDispatcher.dispatch(
                CourseAction.CourseProgressAction.ReadPageAction(
                    bookmarkId = courseId,
                    pageId = lessonId,
                    selections = selectedOptionsState,
                    scales = scalesState,
                )
            )
            // Saves the same selections and scales sent to the store, with isFinished set to true.
            // The use case's result is not checked.
            savePageProgressUseCase(
                SavePageProgressRequest(
                    pageState = PageState(
                        id = lessonId,
                        isFinished = true,
                        selections = selectedOptionsState,
                        scaleQuestions = scalesState,
                    ),
                    lessonBookmarkId = courseId,
                )
            )

            // A selection is logged only if the page has content whose id equals its listId, that
            // content is a ChoiceQuestion, and one of its options has the selectedItemId. For
            // example, listId "q1" with selectedItemId "b" logs option b's value and id. Any other
            // selection is skipped without notice.
            selectedOptionsState.forEach { optionState ->
                val content = page?.content?.filterIsInstance<Content>()?.firstOrNull { it.id == optionState.listId }
                val riddleContent = (content as? Content.ChoiceQuestion)
                val option = riddleContent?.options?.firstOrNull { option ->
                    option.id == optionState.selectedItemId
                }
                if (riddleContent != null && option != null)
                    analytics.logQuestionAnswer(
                        dayFromToday = remainingDays,
                        dayNumber = lessonDay,
                        pageNumber = progressPercent,
                        lessonNumber = totalPages,
                        lessonId = courseId,
                        pageType = pageId,
                        questionId = riddleContent.questionId,
                        questionText = riddleContent.type,
                        answer = option.value,
                        answerId = option.id,
                    )
            }

            // A scale answer is logged only when matching ScaleQuestion content exists. The
            // selected scale's string form serves as both answer and answerId, so 4 becomes "4"
            // and "4".
            scalesState.forEach { scaleState ->
                val content = page?.content?.filterIsInstance<Content>()?.firstOrNull { it.id == scaleState.id }
                val riddleContent = (content as? Content.ScaleQuestion)
                val selectedScale = scaleState.selectedScale
                val selectedScaleString = "$selectedScale"
                if (riddleContent != null) {
                    analytics.logQuestionAnswer(
                        dayFromToday = remainingDays,
                        dayNumber = lessonDay,
                        pageNumber = progressPercent,
                        lessonNumber = totalPages,
                        lessonId = courseId,
                        pageType = pageId,
                        questionId = riddleContent.questionId,
                        questionText = riddleContent.type,
                        answer = selectedScaleString,
                        answerId = selectedScaleString
                    )
                }
            }
        }
    }

    /**
     * Dispatches the loading action first, and later either the loaded action or the error action.
     */
    override suspend fun saveProgress(courseId: String) {
        actionDispatcher.dispatch(CourseAction.CourseProgressAction.CourseProgressLoadingAction)

        // The date is read once, so the new record and its save request carry the same start date.
        val now = timeProvider.getLocalDate()

        var courseProgress =
            getCourseProgressUseCase.invoke(GetCourseProgressRequest(courseId = courseId)).getOrNull()

        // A failed or empty lookup is treated the same way. A fresh record with isFirstPageViewed
        // false is built and saved, and that in-memory record is used in the loaded action
        // whatever the save returns.
        if (courseProgress == null) {
            courseProgress = CourseProgress(
                id = courseId,
                startedDate = now,
                isFirstPageViewed = false,
            )
            saveCourseProgressUseCase(
                SaveCourseProgressRequest(
                    courseId = courseId,
                    startedDate = now,
                    firstPageViewed = false,
                )
            )
        }

        // A lesson-progress failure dispatches only the error, even when the course record was
        // found or created.
        when (val result =
            getLessonProgressUseCase.invoke(GetLessonProgressRequest(courseId = courseId))) {
            is Result.Failure -> {
                actionDispatcher.dispatch(CourseAction.CourseProgressAction.CourseProgressLoadingErrorAction(result.error))
            }

            is Result.Success -> {
                // Progress entries are keyed by id, and with duplicate ids the last one wins.
                val bookmarksProgress = result.data
                actionDispatcher.dispatch(
                    CourseAction.CourseProgressAction.CourseProgressLoadedAction(
                        courseProgress = courseProgress,
                        lessonBookmarkProgress = LessonBookmarkProgress(bookmarksProgress.associateBy { it.id }),
                    )
                )
            }
        }
    }

    /**
     * Only acts on a Loaded state. With isFinished false it stores the lesson with a null finished
     * date.
     */
    override suspend fun clearProgress(
        state: CoursePageState,
        lessonId: String,
        isFinished: Boolean
    ) {
        if (state is CoursePageState.Loaded) {
            val now = timeProvider.getLocalDate()

            val finishedDate = if (isFinished) now else null

            // The store hears of a finished lesson even when the persisted write below is skipped.
            if (isFinished) {
                actionDispatcher.dispatch(
                    CourseAction.CourseProgressAction.ReadLessonBookmarkAction(
                        bookmarkId = lessonId,
                        finishedDate = now,
                    )
                )
            }

            // Looked up in the state passed in, not in whatever the dispatch above produces.
            val bookmarkState = state.lessonBookmarkProgress.lessonBookmarkState[lessonId]

            // This check keeps a later unfinished call from overwriting a stored finished date.
            if (bookmarkState?.finishedDate != null) {
                // lesson has already been finished, nothing to save
            } else {
                saveLessonProgressUseCase(
                    SaveLessonsProgressRequest(
                        lessonBookmarkState = listOf(
                            LessonBookmarkState(
                                id = lessonId,
                                finishedDate = finishedDate,
                            )
                        ),
                        courseId = state.courseProgress.id,
                    )
                )
            }
        }
    }

    /**
     * Sets no properties unless both the content and the progress are loaded.
     */
    override fun updateProgress(state: CourseFeatureState) {
        val content = (state.contentState as? CourseState.LoadedState) ?: return
        val progress = (state.progressState as? CoursePageState.Loaded) ?: return
        val courseTitle = content.course.title
        // A lesson counts as completed when any of its bookmarks has a state with isFinished true.
        val completedLessons = content.course.lessons.filter { lesson ->
            lesson.bookmarks.any { bookmark ->
                val readState = progress.lessonBookmarkProgress.lessonBookmarkState[bookmark.id]
                readState?.isFinished == true
            }
        }
        // The highest completed lessonNumber, or 0 when none is completed. For example, completed
        // lessons 1 and 3 give "3".
        val completedLessonDay = completedLessons.maxOfOrNull { it.lessonNumber } ?: 0
        analytics.analytics.setUserProperties(
            mapOf("course_day_completed" to listOf(completedLessonDay.toString()))
        )
        // course_topic is set in both branches, and course_start is "1" once the first page has
        // been viewed, otherwise "0".
        if (progress.courseProgress.isFirstPageViewed) {
            analytics.analytics.setUserProperties(
                mapOf(
                    "course_topic" to listOf(courseTitle),
                    "course_start" to listOf("1")
                )
            )
        } else {
            analytics.analytics.setUserProperties(
                mapOf(
                    "course_topic" to listOf(courseTitle),
                    "course_start" to listOf("0")
                )
            )
        }
    }
}

/** The value of a success, or null for a failure. */
private fun <T> Result<T>.getOrNull(): T? = (this as? Result.Success)?.value
