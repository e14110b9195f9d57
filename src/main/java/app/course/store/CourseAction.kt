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
 * Sealed, so a `when` over CourseAction with no `else` stops compiling when a subclass is added
 * here. Check every such `when` after adding one.
 */
internal sealed class CourseAction : ReduxAction {

    /**
     * A data object, so its toString is its bare name, which keeps logged actions readable.
     */
    data object LoadCourse : CourseAction()

    data object OpenCourseScreen : CourseAction()

    data object HomeScreenOpened : CourseAction()

    /* Course */
    sealed class CourseContentAction : CourseAction() {

        data object CourseContentLoading : CourseContentAction()

        data class CourseContentLoaded(val course: Course) : CourseContentAction()

        /**
         * Throwable does not override equals, so two of these are equal only when they hold the
         * same exception instance. The same holds for the other error actions that carry a
         * Throwable.
         */
        data class CourseContentLoadingError(val error: Throwable) : CourseContentAction()

        data object CourseContentReset : CourseContentAction()

    }

    /* My Course Screen Opened */
    data object MyCourseScreenViewed : CourseAction()

    data class MyCourseScreenLoaded(
        val dayInApp: Int,
        val progressBarPct: Int,
    ) : CourseAction()

    /* Course progress */
    sealed class CourseProgressAction : CourseAction() {

        data object CourseProgressLoading : CourseProgressAction()

        data class CourseProgressLoaded(
            val courseProgress: CourseProgress,
            val lessonBookmarkProgress: LessonBookmarkProgress,
        ) : CourseProgressAction()

        data class CourseProgressLoadingError(val error: Throwable) : CourseProgressAction()

        data class ReadLessonBookmark(
            val bookmarkId: String,
            val finishedDate: LocalDate,
        ) : CourseProgressAction()

        /**
         * Selections and scales travel with the page id, so one dispatch carries the page's full
         * answer state.
         */
        data class ReadPage(
            val bookmarkId: String,
            val pageId: String,
            val selections: List<SelectionState>,
            val scales: List<ScaleQuestionState>,
        ) : CourseProgressAction()

        data class PageProgressLoaded(
            val pageProgress: PageProgress,
            val bookmarkId: String,
        ) : CourseProgressAction()

    }

    /* Lesson bookmark screen */
    sealed class LessonBookmarkAction : CourseAction() {

        data class ChangeStartDate(val startDate: LocalDate) : LessonBookmarkAction()

        /**
         * An empty list is accepted by the type. Handlers decide whether that completes nothing.
         */
        data class CompleteLessonBookmarks(val bookmarksId: List<String>) : LessonBookmarkAction()

        data class LessonSaved(
            val bookmarksId: List<String>,
            val date: LocalDate,
        ) : LessonBookmarkAction()

        /**
         * Lessons are addressed by number here, not by bookmark id as in CompleteLessonBookmarks.
         */
        data class CompleteLessonsByNumber(val lessonNumbers: List<Int>) : LessonBookmarkAction()

    }

    /* Page Screens */
    sealed class LessonLoadAction : CourseAction() {

        data class Error(
            val lessonId: String,
            val error: Throwable,
        ) : LessonLoadAction()

        data class Loaded(
            val lessonId: String,
            val pagesContent: PagesContent,
        ) : LessonLoadAction()

        data class Loading(val lessonId: String) : LessonLoadAction()

    }

    data class PageScreenViewed(
        val pageId: String,
        val lessonNumber: Int,
        val lessonId: String,
        val bookmarkId: String,
        val pageNumber: Int,
    ) : CourseAction()

    data class PageScreenCloseClicked(
        val pageId: String,
        val lessonNumber: Int,
        val lessonId: String,
        val bookmarkId: String,
        val pageNumber: Int,
    ) : CourseAction()

    data class NextClicked(
        val lessonId: String,
        val currentBookmarkId: String,
        val nextBookmarkId: String,
        val pageId: String,
        val actionType: ActionType,
        val pageNumber: Int,
        val lessonNumber: Int,
    ) : CourseAction()

    data class ReloadLesson(val lessonId: String) : CourseAction()

    data object BackClicked : CourseAction()

    data class FirstPageViewed(val courseId: String) : CourseAction()

    data class StartReadLessonBookmark(
        val lessonId: String,
        val bookmarkId: String,
        val shouldShowFirstPage: Boolean,
        val screenName: CourseLessonOpenSource,
        val from: CourseLessonOpenFromSource,
    ) : CourseAction()

    data object MyLessonBookmarkScreenViewed : CourseAction()

    data class CourseDayClicked(
        val result: CourseLessonResultSource,
        val lessonId: String,
    ) : CourseAction()

    /**
     * The question may be null, but the answer may not. Code reading this action has to handle a
     * missing question.
     */
    data class SelectableListItemClicked(
        val selectionState: SelectionState,
        val bookmarkId: String,
        val lessonNumber: Int,
        val lessonId: String,
        val pageNumber: Int,
        val question: String?,
        val answer: String,
    ) : CourseAction()

    data class ScaleQuestionItemClicked(
        val scaleQuestionState: ScaleQuestionState,
        val bookmarkId: String,
        val lessonNumber: Int,
        val lessonId: String,
        val pageNumber: Int,
        val question: String?,
    ) : CourseAction()

    data class SaveBookmarkProgress(
        val bookmarkId: String,
        val isFinished: Boolean,
    ) : CourseAction()

    data class SavePageProgress(
        val bookmarkId: String,
        val pageId: String,
        val lessonId: String,
        val pageNumber: Int,
        val lessonNumber: Int,
        val pageType: String,
    ) : CourseAction()

    data object ClearDiabetesCourseProgress : CourseAction()

    data class ContinueLearningClicked(
        val lessonId: String,
        val bookmarkId: String,
        val isLocked: Boolean,
    ) : CourseAction()

    /* PLAYER */
    sealed class PlayerAction : CourseAction() {

        data class BufferingChanged(val isBuffering: Boolean) : PlayerAction()

        // A plain Long whose unit the type does not fix, while ProgressChanged carries a
        // java.time.Duration. Convert explicitly when comparing the two.
        data class PlayerReady(val duration: Long) : PlayerAction()

        data class PlayerError(val errorType: Int) : PlayerAction()

        data class VideoEnded(
            val lessonId: String,
            val bookmarkId: String,
            val pageNumber: Int,
            val lessonNumber: Int,
        ) : PlayerAction()

        data object PauseVideo : PlayerAction()

        data object ResumeVideo : PlayerAction()

        data class ProgressChanged(val duration: Duration) : PlayerAction()

        data class DragProgress(val progress: Float) : PlayerAction()

        data class StartLoadVideo(val pageId: String) : PlayerAction()

        data class StartPlayVideo(
            val lessonId: String,
            val bookmarkId: String,
            val pageNumber: Int,
            val lessonNumber: Int,
        ) : PlayerAction()

        data class PauseVideoClicked(
            val lessonId: String,
            val bookmarkId: String,
            val pageNumber: Int,
            val lessonNumber: Int,
            val isPortrait: Boolean,
        ) : PlayerAction()

        data class ResumeVideoClicked(
            val lessonId: String,
            val bookmarkId: String,
            val pageNumber: Int,
            val lessonNumber: Int,
            val isPortrait: Boolean,
        ) : PlayerAction()

        data class RewindForward(
            val lessonId: String,
            val bookmarkId: String,
            val pageNumber: Int,
            val lessonNumber: Int,
            val isPortrait: Boolean,
        ) : PlayerAction()

        data class RewindBackward(
            val lessonId: String,
            val bookmarkId: String,
            val pageNumber: Int,
            val lessonNumber: Int,
            val isPortrait: Boolean,
        ) : PlayerAction()

        data class ToggleSoundClicked(
            val pageNumber: Int,
            val lessonNumber: Int,
            val bookmarkId: String,
            val lessonId: String,
            val isPortrait: Boolean,
        ) : PlayerAction()

        // A data object, so there is one instance and every tick carries the same step. To change
        // the step, change DurationConstants.TIMER_INCREMENT, not the dispatch site.
        data object TimerIncrement : PlayerAction() {

            // Declared in the body rather than the constructor, so it takes no part in equality.
            // Two TimerIncrement values are always equal regardless of this field.
            val duration: Duration = DurationConstants.TIMER_INCREMENT

        }

        data class EnterFullscreenClicked(
            val lessonId: String,
            val bookmarkId: String,
            val pageNumber: Int,
            val lessonNumber: Int,
        ) : PlayerAction()

        data class ExitFullScreenClicked(
            val lessonId: String,
            val bookmarkId: String,
            val pageNumber: Int,
            val lessonNumber: Int,
        ) : PlayerAction()

        // Carries only the orientation flag, while ExitFullScreenClicked carries the lesson
        // position. Dispatching one does not stand in for the other.
        data class ExitFullScreen(
            val followUserOrientation: Boolean,
        ) : PlayerAction()

    }

    /* Comments */
    sealed class CommentAction : CourseAction() {

        data class OpenScreenClicked(
            val lessonId: String,
            val callSource: CommentsCallSource,
        ) : CommentAction()

        data class SendClicked(val text: String, val lessonId: String) : CommentAction()

        /**
         * Posting and Posted both carry the whole UserComment rather than an id. Each step holds
         * the full comment, and the two steps stay distinct types even when their comments are
         * equal.
         */
        sealed class CommentPostAction : CommentAction() {

            data class Posting(val comment: Comment.UserComment) : CommentPostAction()

            data class Posted(val comment: Comment.UserComment) : CommentPostAction()

        }

        data class LikeClicked(
            val lessonId: String,
            val commentId: String,
            val text: String,
        ) : CommentAction()

        data class Liked(
            val lessonId: String,
            val commentId: String,
        ) : CommentAction()

        data class UnlikeClicked(
            val lessonId: String,
            val commentId: String,
            val text: String,
        ) : CommentAction()

        data class Unliked(
            val lessonId: String,
            val commentId: String,
        ) : CommentAction()

    }

    /* Downloads */
    sealed class DownloadAction : CourseAction() {

        data class Viewed(val resourceInfo: ResourceInfo) : DownloadAction()

        data class UpdateDownloadState(
            val resourceInfo: ResourceInfo,
            val state: DownloadState,
        ) : DownloadAction()

        /**
         * The page, lesson and bookmark fields are nullable here, unlike in the player actions.
         * Handlers must accept a download with none of them set.
         */
        data class Download(
            val resourceInfo: ResourceInfo,
            val pageNumber: Int?,
            val lessonNumber: Int?,
            val screenName: CourseLessonOpenSource,
            val bookmarkId: String?,
        ) : DownloadAction()

        /**
         * Carries the same nullable position fields as Download, so the same null handling
         * applies.
         */
        data class Open(
            val resourceInfo: ResourceInfo,
            val pageNumber: Int?,
            val lessonNumber: Int?,
            val screenName: CourseLessonOpenSource,
            val bookmarkId: String?,
        ) : DownloadAction()

        data class CancelDownloading(val resourceInfo: ResourceInfo) : DownloadAction()

    }

    data class MealPlanClicked(
        val lessonId: String,
        val bookmarkId: String,
        val pageNumber: Int,
        val lessonNumber: Int,
    ) : CourseAction()

    data class CalorieTrackerClicked(
        val lessonId: String,
        val bookmarkId: String,
        val pageNumber: Int,
        val lessonNumber: Int,
    ) : CourseAction()

    data object IntercomChatClicked : CourseAction()

    sealed class WelcomeStoriesAction : CourseAction() {

        data class PageViewed(
            val page: CourseWelcomeStoriesPageSource,
        ) : WelcomeStoriesAction()

        data class CloseClicked(
            val source: CourseWelcomeStoriesPageSource,
        ) : WelcomeStoriesAction()

        data class BackClicked(
            val source: CourseWelcomeStoriesPageSource,
            val interaction: CourseWelcomeStoriesInteraction,
        ) : WelcomeStoriesAction()

        /**
         * Shares its simple name with CourseAction.NextClicked. BackClicked likewise shares its
         * name with CourseAction.BackClicked. Code that imports both must qualify the name, or it
         * will match the wrong action.
         */
        data class NextClicked(
            val source: CourseWelcomeStoriesPageSource,
        ) : WelcomeStoriesAction()

        data object FinishStoriesClicked : WelcomeStoriesAction()

    }

    data class TrainingCollectionClicked(
        val collection: TrainingCollection,
        val lessonId: String,
        val bookmarkId: String,
        val pageNumber: Int,
        val lessonNumber: Int,
    ) : CourseAction()

}
