package app.util

import app.comments.Comment
import app.domain.model.TimeProvider
import com.jalvivo.obvibex.domaincoursemodel.models.comments.PostState
import java.util.UUID

/**
 * Builds the user's new comment on a lesson before it is saved: a new id, no likes, written now and
 * still posting.
 */
class UserCommentFactory(private val timeProvider: TimeProvider) {

    fun createUserComment(lessonId: String, text: String): Comment.UserComment =
        Comment.UserComment(
            id = UUID.randomUUID().toString(),
            lessonId = lessonId,
            likesCount = 0,
            text = text,
            dateTime = timeProvider.getOffsetDateTime(),
            isLiked = false,
            postState = PostState.POSTING,
        )
}
