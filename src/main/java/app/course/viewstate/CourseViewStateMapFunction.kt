/*
 * Turns one global app state into the lesson screen's view state, which is loaded, error or
 * loading. It reads course progress, course content and user properties from GlobalState. Only
 * when all three are loaded does it work out days since the start, the percent done, the current
 * day or bookmark and the props for each lesson, and wire ActionFlow callbacks to the mapper. If
 * progress or content reports an error, the result is an error state with a retry action. Any
 * other case is the loading state, and all three states share the callbacks built before the
 * branch.
 */
package app.course.viewstate

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.course.store.CoursePageState
import app.course.store.CourseState
import app.events2.isPurchaseAllowed
import app.user.mapping.Avatar
import com.jalvivo.obvibex.course.mapper.CourseViewStateMapper
import com.jalvivo.obvibex.course.screens.BookmarkStatus
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import com.jalvivo.workoutme.R
import app.coursemodel.isMentalCourse
import course.mapper.CourseViewStateLambda1
import course.mapper.CourseViewStateLambda10
import course.mapper.CourseViewStateLambda2
import course.mapper.CourseViewStateLambda3
import course.mapper.dispatchCancelDownloading
import course.mapper.dispatchResourceViewed
import course.mapper.mapToViewState
import java.time.temporal.ChronoUnit
import kotlin.jvm.internal.Ref
import math.MathRounder
import profilesync.LoadState

/**
 * A function object from GlobalState to LessonScreenState that keeps nothing but the mapper, so
 * each invoke builds a new view state from the snapshot it is given.
 */
internal class CourseViewStateMapFunction(private val mapper: CourseViewStateMapper) : (GlobalState) -> LessonScreenState {

    override fun invoke(state: GlobalState): LessonScreenState {
        val courseState = state.courseState
        val userPropertiesState = state.userState.userPropertiesState
        val fendaDexState = state.resolveFendaDexState()
        val billingState = state.billingState
        val pridaTroState = state.pridaTroState
        val strings = mapper.localizedStrings

        val progressState = courseState.progressState
        val contentState = courseState.contentState

        // True only when the focus state is loaded and its tabs include MY_COURSE or JOURNEY, so a
        // focus state that is still loading gives false. All three branches pass it as
        // isOnTheMainTab.
        val shouldLoadPopups = (
            fendaDexState is FocusLoadState.LoadedFocusState &&
                (
                    fendaDexState.mode.tabs.contains(BottomTabItem.MY_COURSE) ||
                        fendaDexState.mode.tabs.contains(BottomTabItem.JOURNEY)
                    )
            )

        // Built before the branch so that the loaded, error and loading states all get the same
        // screen-viewed, back and notification callbacks.
        val screenOpenAction = ActionFlow(mapper::onScreenViewed)
        val backAction = ActionFlow(mapper::onBackClicked)
        val notificationGrantedAction = ActionFlow(mapper::onNotificationGranted)
        // A var because only the loaded branch sets it. The onScreenLoaded lambda captures it, so
        // it must already hold its final value when that branch builds the state.
        var progressPercent = 0f

        return when {
            // All three must be loaded. Because the error branch checks only progress and content,
            // loaded course data with user properties not yet loaded falls through to the loading
            // state.
            progressState is CoursePageState.Loaded &&
                contentState is CourseState.LoadedState &&
                userPropertiesState is LoadState.Loaded -> {
                // Whole days from the course start date to today on the mapper's clock. A start
                // date in the future gives a negative span, which is clamped to 0. For example, a
                // start three days ago gives 3, which unlocks lessons up to index 3.
                val daysDone = ChronoUnit.DAYS
                    .between(progressState.courseProgress.startedDate, mapper.clock.getLocalDate())
                    .let { span -> if (span < 0) 0L else span }

                val currentProgressState = progressState.lessonBookmarkProgress.lessonBookmarkState
                val course = contentState.course
                // With no bookmark entries the value is DEFAULT_PROGRESS_PERCENT instead of 0.
                // Otherwise it is finished entries divided by the bookmark count over all lessons,
                // times 100. For example, 3 finished out of 12 gives 25f. It equals exactly 100f
                // only when every bookmark is finished, which selects Completed below.
                progressPercent = when {
                    currentProgressState.isEmpty() -> DEFAULT_PROGRESS_PERCENT
                    else -> {
                        course.lessons.sumOf { it.bookmarks.size }.run {
                            val completedBookmarks = currentProgressState.values.count { entry -> entry.isFinished }
                            completedBookmarks.toFloat() / this
                        }
                            .times(100)
                    }
                }
                val ignorableBookmark = course.lessons.firstOrNull()
                    ?.let { firstLesson -> firstLesson.bookmarks.firstOrNull() }
                    ?.let { firstBookmark -> currentProgressState.containsKey(firstBookmark.id) }
                    ?.takeIf { true }
                // With no entries the state is NotStarted. The day-by-day search runs only below
                // 100 percent. Otherwise the state is
                // Completed.
                val progressStateEntry = when {
                    currentProgressState.isEmpty() -> ProgressState.NotStarted
                    progressPercent != 100f -> {
                        // Only unlocked lessons are kept, those whose lessonNumber minus 1 is at
                        // most daysDone, so lesson 1 is open on day 0. A day is COMPLETED when
                        // every bookmark id has an entry, finished or not, and STARTED when some
                        // do. A lesson with no bookmarks counts as COMPLETED, because all on an
                        // empty list is true.
                        val learningDays = course.lessons.filter { courseDay -> (courseDay.lessonNumber - 1) <= daysDone }
                            .associateWith { courseDay ->
                                when {
                                    courseDay.bookmarks.all { bookmark -> bookmark.id in currentProgressState } -> CourseViewStateMapper.CourseDayStatus.COMPLETED
                                    courseDay.bookmarks.any { bookmark -> bookmark.id in currentProgressState } -> CourseViewStateMapper.CourseDayStatus.STARTED
                                    else -> CourseViewStateMapper.CourseDayStatus.NOT_STARTED
                                }
                            }
                        // The lesson at index daysDone, or the first lesson once daysDone runs
                        // past the end of the list.
                        val currentLesson = course.lessons.getOrElse(daysDone.toInt()) { course.lessons.first() }
                        val targetDay = learningDays.entries.toList()
                        // This is -1 when no unlocked day is completed. If the last unlocked day
                        // is completed the index equals lastIndex, so TodayCompleted holds even
                        // when earlier days are unfinished. An empty day list also gives -1 == -1.
                        val lastCompletedIndex = targetDay.indexOfLast { day -> day.value == CourseViewStateMapper.CourseDayStatus.COMPLETED }
                        if (lastCompletedIndex == targetDay.lastIndex) {
                            ProgressState.TodayCompleted(lastLesson = currentLesson)
                        } else {
                            // Among the days after the last completed one, the latest STARTED day
                            // wins, else the earliest NOT_STARTED day. For example, statuses
                            // [COMPLETED, STARTED, NOT_STARTED] give a sublist from index 1, and
                            // the STARTED day is picked.
                            val nextBookmarkEntry = targetDay
                                .subList(lastCompletedIndex + 1, targetDay.size)
                                .let { subset ->
                                    subset.findLast { cd -> cd.value == CourseViewStateMapper.CourseDayStatus.STARTED }
                                        ?: subset.find { cd -> cd.value == CourseViewStateMapper.CourseDayStatus.NOT_STARTED }
                                }

                            // The first bookmark of the chosen day that has no entry at all. It is
                            // null when no day was chosen, which falls back to TodayCompleted.
                            val currentBookmark = nextBookmarkEntry?.key?.bookmarks?.firstOrNull { bookmark -> bookmark.id !in currentProgressState }

                            if (currentBookmark != null) {
                                ProgressState.InProgress(currentBookmark)
                            } else {
                                ProgressState.TodayCompleted(currentLesson)
                            }
                        }
                    }
                    else -> ProgressState.Completed
                }

                // This becomes currentDayId and is also passed to the continue-learning action.
                // For InProgress it is the lesson that holds the bookmark, or the first lesson if
                // none does. It is null once the course is Completed.
                val courseId: String? = when (progressStateEntry) {
                    is ProgressState.InProgress -> course.lessons.find { courseDay -> courseDay.bookmarks.contains(progressStateEntry.currentBookmark) }?.id ?: course.lessons.firstOrNull()?.id
                    ProgressState.NotStarted -> course.lessons.firstOrNull()?.id
                    is ProgressState.TodayCompleted -> progressStateEntry.lastLesson.id
                    ProgressState.Completed -> null
                }

                // Completed gives null, which passes through to a null buttonText, so no continue
                // button label is shown.
                val continueLearningButtonTextRes = when (progressStateEntry) {
                    ProgressState.NotStarted -> R.string.start_learning_button_text
                    is ProgressState.InProgress,
                    is ProgressState.TodayCompleted -> R.string.continue_learning_button_text
                    ProgressState.Completed -> null
                }

                // Lessons are mapped in order. A lesson is blocked when its index is greater than
                // daysDone, the same day count that limits the unlocked days above.
                val mappedCourseDays = course.lessons
                    .mapIndexed { courseDayIndex, courseDay ->
                        LessonProps(
                            id = courseDay.id,
                            bookmarks = ArrayList(courseDay.bookmarks.map { bookmark ->
                                val completed = currentProgressState.filterValues { entry -> entry.isFinished }
                                // The subtitle joins the activity, dropped when null, with the
                                // duration in minutes. The minutes are the seconds divided by 60
                                // and rounded by MathRounder, placed in a localized string and
                                // joined with a middle-dot separator.
                                BookmarkProps(
                                    id = bookmark.id,
                                    subtitle = listOfNotNull(
                                        bookmark.activity,
                                        strings.getString(R.string.duration_min_text, MathRounder.round(bookmark.duration.div(60f))),
                                    )
                                        .joinToString("\u30FB"),
                                    title = bookmark.title,
                                    state = when {
                                        // Only finished entries count here. A lesson with none
                                        // finished gives index -1 + 1 = 0, so its first bookmark
                                        // is CURRENT. A lesson finished to its end indexes past
                                        // its list, getOrNull returns null, and that lesson gets
                                        // no CURRENT bookmark.
                                        bookmark.id in completed -> BookmarkStatus.COMPLETE
                                        // The bookmark right after the last completed one of each lesson
                                        bookmark.id in course
                                            .lessons
                                            .mapNotNull { day ->
                                                day.bookmarks.getOrNull(
                                                    day.bookmarks.indexOfLast { dayBookmark -> completed[dayBookmark.id]?.isFinished == true } + 1,
                                                )?.id
                                            } -> BookmarkStatus.CURRENT
                                        else -> BookmarkStatus.INCOMPLETE
                                    },
                                )
                            }),
                            lessonNumber = courseDay.lessonNumber,
                            title = courseDay.title,
                            blocked = courseDayIndex > daysDone,
                            resources = ArrayList(courseDay.resources.map { resources ->
                                ResourceProps(
                                    id = resources.id,
                                    size = mapper.resourcePropsMapper.formatSize(resources.sizeKb),
                                    title = resources.title,
                                    type = resources.type,
                                    url = resources.url,
                                    downloadState = resources.downloadState,
                                )
                            }),
                        )
                    }.let(::ArrayList)

                // onScreenLoaded gets daysDone and the progress truncated to a Long in a LongRef,
                // so 0.1f becomes 0 and 25.5f becomes 25. isIntercomChatShown is fixed to false in
                // this mapping.
                LessonScreenState.Loaded(
                    screenViewed = screenOpenAction,
                    notificationPermissionGranted = notificationGrantedAction,
                    isOnTheMainTab = shouldLoadPopups,
                    backClicked = backAction,
                    courseProgressValue = progressPercent,
                    title = course.title,
                    toolbarTitle = if (course.isMentalCourse) strings.getString(R.string.journey_course_title) else strings.getString(R.string.my_course_title),
                    lessonsProps = mappedCourseDays,
                    buttonText = continueLearningButtonTextRes?.let(strings::getString),
                    currentDayId = courseId,
                    lessonBookmarkClicked = ActionFlow(CourseViewStateLambda1(false, mapper)),
                    continueLearningClicked = ActionFlow(CourseViewStateLambda2(mappedCourseDays, courseId, mapper)),
                    resourceDownloadClicked = ActionFlow(CourseViewStateLambda3(mapper)),
                    resourceOpenClicked = ActionFlow { resource -> mapper.mapToViewState(resource) },
                    resourceViewed = ActionFlow(mapper::dispatchResourceViewed),
                    resourceCancelDownloadingClick = ActionFlow(mapper::dispatchCancelDownloading),
                    dayClicked = ActionFlow { isVisible, dayId -> mapper.mapToViewState(isVisible, dayId) },
                    onScreenLoaded = ActionFlow { mapper.mapToViewState(daysDone, Ref.LongRef().apply { element = progressPercent.toLong() }) },
                    userAvatar = Avatar.AvatarResolverFactory.create(userPropertiesState.user),
                    profileClicked = ActionFlow { mapper.mapToViewState(contentState) },
                    isIntercomChatShown = false,
                    intercomChatClicked = ActionFlow(CourseViewStateLambda10(mapper)),
                )
            }
            // Reached only when the loaded case fails and progress or content is in error.
            // errorType is always UNKNOWN, and the retry goes to onTryAgainClick.
            progressState is CoursePageState.Error || contentState is CourseState.ErrorState -> {
                LessonScreenState.Error(
                    screenViewed = screenOpenAction,
                    notificationPermissionGranted = notificationGrantedAction,
                    isOnTheMainTab = shouldLoadPopups,
                    backClicked = backAction,
                    errorType = ErrorType.UNKNOWN,
                    reloadCourse = ActionFlow(mapper::onTryAgainClick),
                )
            }
            else -> {
                // Covers every other mix, such as data still loading, or course data loaded while
                // user properties are not.
                LessonScreenState.Loading(
                    screenViewed = screenOpenAction,
                    notificationPermissionGranted = notificationGrantedAction,
                    isOnTheMainTab = shouldLoadPopups,
                    backClicked = backAction,
                )
            }
        }
    }

    companion object {
        /**
         * Used when no bookmark entries exist, so the progress bar sits just above zero while the
         * state is NotStarted.
         */
        private const val DEFAULT_PROGRESS_PERCENT = 0.1f
    }
}
