/*
 * Defines every Redux action of the course feature as one sealed hierarchy under ReduxAction, so
 * the compiler can check a `when` over CourseAction, or over one of its nested sealed families,
 * for exhaustiveness. Nested sealed classes group related steps (course content, progress, lesson
 * bookmarks, lesson loading, the player, comments, downloads and welcome stories), so a handler
 * can match a whole family with one `is` check. Actions with no payload are data objects, and the
 * rest are data classes whose equals, hashCode and copy come from their constructor properties.
 * The hierarchy is internal, so only code in the same module can create or match these actions.
 */
package app.course.store

import app.comments.Comment
import app.coursemodel.Course
import app.coursemodel.DownloadState
import app.progress.CourseProgress
import app.progress.LessonBookmarkProgress
import app.progress.PageProgress
import app.progress.ScaleQuestionState
import app.progress.SelectionState
import app.training.model.TrainingCollection
import com.jalvivo.obvibex.domaincoursemodel.models.comments.CommentsCallSource
import com.jalvivo.obvibex.reduxcore.course.enumirations.ActionType
import com.jalvivo.obvibex.reduxcore.course.utils.CourseLessonOpenFromSource
import com.jalvivo.obvibex.reduxcore.course.utils.CourseLessonOpenSource
import com.jalvivo.obvibex.reduxcore.course.utils.CourseLessonResultSource
import com.jalvivo.obvibex.reduxcore.course.utils.CourseWelcomeStoriesInteraction
import com.jalvivo.obvibex.reduxcore.course.utils.CourseWelcomeStoriesPageSource
import content.pages.PagesContent
import durations.DurationConstants
import java.time.Duration
import java.time.LocalDate
import redux.ReduxAction

/**
 * Sealed, so every subclass is declared here, and adding one makes any exhaustive `when`
 * expression on CourseAction fail to compile until it handles the new case.
 */
internal sealed class CourseAction : ReduxAction {

    /**
     * Payload-free actions such as this one are data objects: there is one shared instance, so two
     * dispatches are equal, and toString prints the plain name.
     */
    data object LoadCourseAction : CourseAction()

    data object OpenCourseScreenAction : CourseAction()

    data object HomeScreenOpenedAction : CourseAction()

    /* Course */
    sealed class CourseContentAction : CourseAction() {

        data object CourseContentLoadingAction : CourseContentAction()

        data class CourseContentLoadedAction(val course: Course) : CourseContentAction()

        /**
         * The Throwable takes part in equality, and Throwable keeps identity equals, so two error
         * actions are equal only when they hold the same exception instance.
         */
        data class CourseContentLoadingErrorAction(val error: Throwable) : CourseContentAction()

        data object CourseContentResetAction : CourseContentAction()

    }

    /* My Course Screen Opened */
    data object MyCourseScreenViewedAction : CourseAction()

    /**
     * Nothing here restricts either value, so a negative day or a percentage outside 0 to 100 is
     * accepted as given.
     */
    data class MyCourseScreenLoadedAction(
        val dayInApp: Int,
        val progressBarPct: Int,
    ) : CourseAction()

    /* Course progress */
    sealed class CourseProgressAction : CourseAction() {

        data object CourseProgressLoadingAction : CourseProgressAction()

        /**
         * Delivers course progress and bookmark progress in one action, so a single dispatch
         * carries both together rather than splitting them across two steps.
         */
        data class CourseProgressLoadedAction(
            val courseProgress: CourseProgress,
            val lessonBookmarkProgress: LessonBookmarkProgress,
        ) : CourseProgressAction()

        data class CourseProgressLoadingErrorAction(val error: Throwable) : CourseProgressAction()

        data class ReadLessonBookmarkAction(
            val bookmarkId: String,
            val finishedDate: LocalDate,
        ) : CourseProgressAction()

        /**
         * Lists compare element by element, so two reads of the same page with equal selections
         * and scales in the same order are equal actions, while a different order makes them
         * unequal.
         */
        data class ReadPageAction(
            val bookmarkId: String,
            val pageId: String,
            val selections: List<SelectionState>,
            val scales: List<ScaleQuestionState>,
        ) : CourseProgressAction()

        data class PageProgressLoadedAction(
            val pageProgress: PageProgress,
            val bookmarkId: String,
        ) : CourseProgressAction()

    }

    /* Lesson bookmark screen */
    sealed class LessonBookmarkAction : CourseAction() {

        data class ChangeStartDateAction(val startDate: LocalDate) : LessonBookmarkAction()

        /**
         * The list can hold several ids in one action. An empty list is accepted, and duplicates
         * are kept as given.
         */
        data class CompleteLessonBookmarksAction(val bookmarksId: List<String>) : LessonBookmarkAction()

        data class LessonSavedAction(
            val bookmarksId: List<String>,
            val date: LocalDate,
        ) : LessonBookmarkAction()

        /**
         * Targets lessons by number rather than by bookmark id, unlike
         * CompleteLessonBookmarksAction.
         */
        data class CompleteLessonsByNumberAction(val lessonNumbers: List<Int>) : LessonBookmarkAction()

    }

    /* Page Screens */
    sealed class LessonLoadAction : CourseAction() {

        /**
         * Each loading step carries lessonId, so a handler can tell which lesson a loading, loaded
         * or error step belongs to.
         */
        data class ErrorAction(
            val lessonId: String,
            val error: Throwable,
        ) : LessonLoadAction()

        data class LoadedAction(
            val lessonId: String,
            val pagesContent: PagesContent,
        ) : LessonLoadAction()

        data class LoadingAction(val lessonId: String) : LessonLoadAction()

    }

    /**
     * PageScreenViewedAction and PageScreenCloseClickedAction hold the same five fields, but data
     * class equality also checks the class, so a viewed action and a close action with equal
     * fields never compare equal.
     */
    data class PageScreenViewedAction(
        val pageId: String,
        val lessonNumber: Int,
        val lessonId: String,
        val bookmarkId: String,
        val pageNumber: Int,
    ) : CourseAction()

    data class PageScreenCloseClickedAction(
        val pageId: String,
        val lessonNumber: Int,
        val lessonId: String,
        val bookmarkId: String,
        val pageNumber: Int,
    ) : CourseAction()

    /**
     * Carries both the current and the next bookmark id, so one action describes the move between
     * them. The two ids are not checked against each other here.
     */
    data class NextClickedAction(
        val lessonId: String,
        val currentBookmarkId: String,
        val nextBookmarkId: String,
        val pageId: String,
        val actionType: ActionType,
        val pageNumber: Int,
        val lessonNumber: Int,
    ) : CourseAction()

    data class ReloadLessonAction(val lessonId: String) : CourseAction()

    data object BackClickedAction : CourseAction()

    data class FirstPageViewedAction(val courseId: String) : CourseAction()

    data class StartReadLessonBookmarkAction(
        val lessonId: String,
        val bookmarkId: String,
        val shouldShowFirstPage: Boolean,
        val screenName: CourseLessonOpenSource,
        val from: CourseLessonOpenFromSource,
    ) : CourseAction()

    data object MyLessonBookmarkScreenViewedAction : CourseAction()

    data class CourseDayClickedAction(
        val result: CourseLessonResultSource,
        val lessonId: String,
    ) : CourseAction()

    /**
     * question may be null while answer is required, so a selection can be reported without
     * question text but never without an answer.
     */
    data class SelectableListItemClickedAction(
        val selectionState: SelectionState,
        val bookmarkId: String,
        val lessonNumber: Int,
        val lessonId: String,
        val pageNumber: Int,
        val question: String?,
        val answer: String,
    ) : CourseAction()

    /**
     * Unlike SelectableListItemClickedAction, this action has no answer field, so only
     * scaleQuestionState and the position fields describe the click.
     */
    data class ScaleQuestionItemClickedAction(
        val scaleQuestionState: ScaleQuestionState,
        val bookmarkId: String,
        val lessonNumber: Int,
        val lessonId: String,
        val pageNumber: Int,
        val question: String?,
    ) : CourseAction()

    data class SaveBookmarkProgressAction(
        val bookmarkId: String,
        val isFinished: Boolean,
    ) : CourseAction()

    /**
     * pageType is a plain String, so any value is accepted, and matching on it must compare
     * strings exactly.
     */
    data class SavePageProgressAction(
        val bookmarkId: String,
        val pageId: String,
        val lessonId: String,
        val pageNumber: Int,
        val lessonNumber: Int,
        val pageType: String,
    ) : CourseAction()

    data object ClearDiabetesCourseProgressAction : CourseAction()

    /** Clears the course's finished date (the course reducer's ResetFinishedDateAction). */
    data object ResetFinishedDateAction : CourseAction()

    /**
     * isLocked travels with the ids, so the handler can branch on it without looking the lesson up
     * again.
     */
    data class ContinueLearningClickedAction(
        val lessonId: String,
        val bookmarkId: String,
        val isLocked: Boolean,
    ) : CourseAction()

    /* PLAYER */
    sealed class PlayerAction : CourseAction() {

        data class BufferingChangedAction(val isBuffering: Boolean) : PlayerAction()

        data class PlayerReadyAction(val duration: Long) : PlayerAction()

        // errorType is a raw Int with no enum behind it here, so handlers must compare it against
        // the values they expect.
        data class PlayerErrorAction(val errorType: Int) : PlayerAction()

        data class VideoEndedAction(
            val lessonId: String,
            val bookmarkId: String,
            val pageNumber: Int,
            val lessonNumber: Int,
        ) : PlayerAction()

        data object PauseVideoAction : PlayerAction()

        data object ResumeVideoAction : PlayerAction()

        // This holds a java.time.Duration while PlayerReadyAction holds a Long, so values from the
        // two must be converted before they can be compared.
        data class ProgressChangedAction(val duration: Duration) : PlayerAction()

        // progress is a Float with no bounds enforced here.
        data class DragProgressAction(val progress: Float) : PlayerAction()

        data class StartLoadVideoAction(val pageId: String) : PlayerAction()

        data class StartPlayVideoAction(
            val lessonId: String,
            val bookmarkId: String,
            val pageNumber: Int,
            val lessonNumber: Int,
        ) : PlayerAction()

        // The player click actions repeat lessonId, bookmarkId, pageNumber and lessonNumber, some
        // with isPortrait as well. No shared supertype holds these fields, so each type has to be
        // matched on its own to read them.
        data class PauseVideoClickedAction(
            val lessonId: String,
            val bookmarkId: String,
            val pageNumber: Int,
            val lessonNumber: Int,
            val isPortrait: Boolean,
        ) : PlayerAction()

        data class ResumeVideoClickedAction(
            val lessonId: String,
            val bookmarkId: String,
            val pageNumber: Int,
            val lessonNumber: Int,
            val isPortrait: Boolean,
        ) : PlayerAction()

        data class RewindForwardAction(
            val lessonId: String,
            val bookmarkId: String,
            val pageNumber: Int,
            val lessonNumber: Int,
            val isPortrait: Boolean,
        ) : PlayerAction()

        data class RewindBackwardAction(
            val lessonId: String,
            val bookmarkId: String,
            val pageNumber: Int,
            val lessonNumber: Int,
            val isPortrait: Boolean,
        ) : PlayerAction()

        // Declares the same fields in a different order from the other player click actions, so
        // positional construction must follow this order. Named arguments avoid swapping
        // pageNumber and lessonNumber, which are both Int.
        data class ToggleSoundClickedAction(
            val pageNumber: Int,
            val lessonNumber: Int,
            val bookmarkId: String,
            val lessonId: String,
            val isPortrait: Boolean,
        ) : PlayerAction()

        data object TimerIncrementAction : PlayerAction() {

            // Declared in the body rather than the constructor, so it takes no part in equality.
            // Two TimerIncrementAction values are always equal regardless of this field.
            val duration: Duration = DurationConstants.TIMER_INCREMENT

        }

        data class EnterFullscreenClickedAction(
            val lessonId: String,
            val bookmarkId: String,
            val pageNumber: Int,
            val lessonNumber: Int,
        ) : PlayerAction()

        data class ExitFullScreenClickedAction(
            val lessonId: String,
            val bookmarkId: String,
            val pageNumber: Int,
            val lessonNumber: Int,
        ) : PlayerAction()

        data class ExitFullScreenAction(
            val followUserOrientation: Boolean,
        ) : PlayerAction()

    }

    /* Comments */
    sealed class CommentAction : CourseAction() {

        data class OpenScreenClickedAction(
            val lessonId: String,
            val callSource: CommentsCallSource,
        ) : CommentAction()

        /**
         * text is not checked here, so an empty or blank message can be dispatched.
         */
        data class SendClickedAction(val text: String, val lessonId: String) : CommentAction()

        /**
         * PostingAction and PostedAction both carry the whole UserComment rather than an id. Each step holds
         * the full comment, and the two steps stay distinct types even when their comments are
         * equal.
         */
        sealed class CommentPostAction : CommentAction() {

            data class PostingAction(val comment: Comment.UserComment) : CommentPostAction()

            data class PostedAction(val comment: Comment.UserComment) : CommentPostAction()

        }

        /**
         * Each click action holds the comment text, while the matching LikedAction and
         * UnlikedAction hold only lessonId and commentId.
         */
        data class LikeClickedAction(
            val lessonId: String,
            val commentId: String,
            val text: String,
        ) : CommentAction()

        data class LikedAction(
            val lessonId: String,
            val commentId: String,
        ) : CommentAction()

        data class UnlikeClickedAction(
            val lessonId: String,
            val commentId: String,
            val text: String,
        ) : CommentAction()

        data class UnlikedAction(
            val lessonId: String,
            val commentId: String,
        ) : CommentAction()

    }

    /* Downloads */
    sealed class DownloadAction : CourseAction() {

        /**
         * ResourceInfo is used without an import, so it resolves from this same package.
         */
        data class ViewedResourceAction(val resourceInfo: ResourceInfo) : DownloadAction()

        /** A running download's progress for the resource. */
        data class UpdateDownloadProgressAction(
            val downloadProgress: app.course.model.DownloadProgress,
            val resourceInfo: ResourceInfo,
        ) : DownloadAction()

        data class UpdateDownloadStateAction(
            val resourceInfo: ResourceInfo,
            val state: DownloadState,
        ) : DownloadAction()

        /**
         * pageNumber, lessonNumber and bookmarkId may be null, so a request can be made without a
         * lesson position, but screenName is always required.
         */
        data class DownloadRequestAction(
            val resourceInfo: ResourceInfo,
            val pageNumber: Int?,
            val lessonNumber: Int?,
            val screenName: CourseLessonOpenSource,
            val bookmarkId: String?,
        ) : DownloadAction()

        /**
         * Carries the same nullable position fields as DownloadRequestAction, so the same null handling
         * applies.
         */
        data class OpenResourceAction(
            val resourceInfo: ResourceInfo,
            val pageNumber: Int?,
            val lessonNumber: Int?,
            val screenName: CourseLessonOpenSource,
            val bookmarkId: String?,
        ) : DownloadAction()

        data class CancelDownloadingAction(val resourceInfo: ResourceInfo) : DownloadAction()

    }

    /**
     * Holds just the four position fields, in the same order as CalorieTrackerClickedAction below,
     * which is a separate type and never equal to this one.
     */
    data class MealPlanClickedAction(
        val lessonId: String,
        val bookmarkId: String,
        val pageNumber: Int,
        val lessonNumber: Int,
    ) : CourseAction()

    data class CalorieTrackerClickedAction(
        val lessonId: String,
        val bookmarkId: String,
        val pageNumber: Int,
        val lessonNumber: Int,
    ) : CourseAction()

    data object IntercomChatClickedAction : CourseAction()

    sealed class WelcomeStoriesAction : CourseAction() {

        data class WelcomeStoriesPageViewedAction(
            val page: CourseWelcomeStoriesPageSource,
        ) : WelcomeStoriesAction()

        data class WelcomeStoriesCloseClickedAction(
            val source: CourseWelcomeStoriesPageSource,
        ) : WelcomeStoriesAction()

        /**
         * The only welcome-stories action that carries an interaction value. The others carry a
         * source or page alone, or nothing.
         */
        data class WelcomeStoriesBackClickedAction(
            val source: CourseWelcomeStoriesPageSource,
            val interaction: CourseWelcomeStoriesInteraction,
        ) : WelcomeStoriesAction()

        data class WelcomeStoriesNextClickedAction(
            val source: CourseWelcomeStoriesPageSource,
        ) : WelcomeStoriesAction()

        data object FinishStoriesClickedAction : WelcomeStoriesAction()

    }

    /**
     * The TrainingCollection takes part in equality along with the four position fields, so two
     * clicks are equal only when their collections are equal under that type's own equals.
     */
    data class TrainingCollectionClickedAction(
        val collection: TrainingCollection,
        val lessonId: String,
        val bookmarkId: String,
        val pageNumber: Int,
        val lessonNumber: Int,
    ) : CourseAction()

}
