/*
 * Turns lesson comment actions into side effects: posting, liking and unliking a comment through
 * use cases, then dispatching the resulting store actions and logging analytics, plus opening the
 * comments screen by deep link. Each suspend method calls its use case first and only on a Success
 * result computes the lesson day and remaining days from the given course state through the
 * CourseStatusCalculator companion, with analyticsProvider as the calculator instance.
 * fetchComments also dispatches a posting action before saving, so the store holds the comment
 * before the save returns.
 */
package course.middleware

import app.course.actions.CommentsDataSource
import app.course.store.CourseState as CourseFeatureState
import app.wiring.CourseCoordinator
import com.jalvivo.obvibex.domaincoursemodel.models.comments.CommentsCallSource
import com.jalvivo.obvibex.domaincoursemodel.models.comments.PostState
import com.jalvivo.obvibex.reduxcore.course.utils.CourseCommentsOpenFromSource
import com.jalvivo.obvibex.reduxcore.course.utils.CourseCommentsResultSource
import com.jalvivo.workoutme.R
import app.course.store.CourseAction.CommentAction
import course.analytics.CourseAnalyticsTracker
import course.save.DislikeCommentRequest
import course.save.DislikeCommentUseCase
import course.save.LikeCommentRequest
import course.save.LikeCommentUseCase
import course.save.SaveCommentRequest
import course.save.SaveCommentUseCase
import app.comments.Comment.UserComment
import app.redux.ActionDispatcher
import app.util.UserCommentFactory
import usecase.Result.Success

/**
 *  Handles side effects (track, launch) of any actions related to course lesson comments.
 */
public class CourseCommentsMiddlewareImpl(
    val actionDispatcher: ActionDispatcher,
    val likeCommentUseCase: LikeCommentUseCase,
    val dislikeCommentUseCase: DislikeCommentUseCase,
    val saveCommentUseCase: SaveCommentUseCase,
    val userCommentFactory: UserCommentFactory,
    val analyticsProvider: CourseStatusCalculator,
    val analytics: CourseAnalyticsTracker,
    val coordinator: CourseCoordinator
) : CommentsDataSource {

    /**
     * Posts a new comment for the lesson: the store first gets a PostingAction and, only if the
     * save succeeds, a PostedAction with the comment marked POSTED, followed by a send event.
     */
    override suspend fun fetchComments(text: String, lessonId: String, courseState: CourseFeatureState) {
        val userComment = userCommentFactory.createUserComment(
            lessonId = lessonId,
            text = text
        )
        // Dispatched before the save so the comment appears while the request runs; on a
        // non-Success result this method dispatches nothing further, so it does not move the
        // comment out of the posting state.
        actionDispatcher.dispatch(CommentAction.CommentPostAction.PostingAction(userComment))

        val commentPostState = saveCommentUseCase(SaveCommentRequest(userComment))
        if (commentPostState is Success) {

            // lessonDay is 0 when the content is not loaded or the lesson id is not found, which
            // makes daysRemaining negative.
            val lessonDay =
                CourseStatusCalculator.getLessonDay(courseState.contentState, lessonId)
            val daysRemaining = CourseStatusCalculator.getRemainingDays(
                analyticsProvider,
                lessonDay,
                courseState.progressState
            )
            // The saved data is cast to UserComment; the copy keeps the saved fields and only sets
            // postState to POSTED.
            val postedComment = (commentPostState.data as UserComment).copy(
                postState = PostState.POSTED
            )

            actionDispatcher.dispatch(CommentAction.CommentPostAction.PostedAction(postedComment))

            // The day figures are sent as strings: lesson day 5 with 2 remaining days becomes "5"
            // and "2".
            analytics.trackCommentSend(text, lessonDay.toString(), daysRemaining.toString())
        }
    }

    /**
     * Likes a comment: on Success it logs a LIKE result and dispatches LikedAction; on any other
     * result it does nothing.
     */
    override suspend fun fetchCommentsPage(
        lessonId: String,
        commentId: String,
        text: String,
        courseState: CourseFeatureState
    ) {
        val commentResult =
            likeCommentUseCase(LikeCommentRequest(lessonId = lessonId, commentId = commentId))
        if (commentResult is Success) {

            val lessonDay =
                CourseStatusCalculator.getLessonDay(courseState.contentState, lessonId)
            val daysRemaining = CourseStatusCalculator.getRemainingDays(
                analyticsProvider,
                lessonDay,
                courseState.progressState
            )

            analytics.logCommentResult(
                daysRemaining,
                lessonDay,
                CourseCommentsResultSource.LIKE,
                text
            )

            actionDispatcher.dispatch(CommentAction.LikedAction(lessonId, commentId))
        }
    }

    /**
     * Logs which entry point opened the comments, then launches the comments screen by deep link;
     * unlike the other methods it does not suspend or call a use case.
     */
    override fun trackCommentsSource(
        lessonId: String,
        callSource: CommentsCallSource,
        courseState: CourseFeatureState
    ) {
        val lessonDay =
            CourseStatusCalculator.getLessonDay(courseState.contentState, lessonId)
        val daysRemaining = CourseStatusCalculator.getRemainingDays(
            analyticsProvider,
            lessonDay,
            courseState.progressState
        )

        // The mapping between the two enums is exhaustive, so a new CommentsCallSource value needs
        // a branch here.
        val openSource = when (callSource) {
            CommentsCallSource.ADD_COMMENT -> CourseCommentsOpenFromSource.ADD_COMMENT
            CommentsCallSource.SHOW_ALL -> CourseCommentsOpenFromSource.SHOW_ALL
        }

        analytics.logCommentsOpened(openSource, lessonDay, daysRemaining)

        with(coordinator.commentsRouter) {
            // The lesson id and call source fill the format arguments of the deep link string
            // resource, resolved through the router's context.
            val deepLink = context.getString(
                R.string.deep_link_course_comments,
                lessonId,
                callSource
            )
            launcher.launchDeepLink(deepLink)
        }
    }

    /**
     * Unlikes a comment through the dislike use case, which takes only the comment id; lessonId is
     * still needed for the day figures and for the UnlikedAction.
     */
    override suspend fun submitComment(
        lessonId: String,
        commentId: String,
        text: String,
        courseState: CourseFeatureState
    ) {
        val commentResult =
            dislikeCommentUseCase(DislikeCommentRequest(commentId = commentId))
        if (commentResult is Success) {

            val lessonDay =
                CourseStatusCalculator.getLessonDay(courseState.contentState, lessonId)
            val daysRemaining = CourseStatusCalculator.getRemainingDays(
                analyticsProvider,
                lessonDay,
                courseState.progressState
            )

            analytics.logCommentResult(
                daysRemaining,
                lessonDay,
                CourseCommentsResultSource.UNLIKE,
                text
            )

            actionDispatcher.dispatch(CommentAction.UnlikedAction(lessonId, commentId))
        }
    }
}
