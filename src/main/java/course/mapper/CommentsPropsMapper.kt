/*
 * Turns domain comments into view items for a lesson's comment list. Each item carries an action
 * flow that, when run, invokes a send coroutine built from this mapper, the source comment and the
 * lesson id.
 */
package course.mapper

import app.comments.Comment
import app.course.store.CourseAction
import app.course.viewstate.CommentItem
import actions.ActionFlow
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import app.user.mapping.Avatar

class CommentsPropsMapper(
        val localizationProvider: LocalizedStrings,
        val actionDispatcher: ActionDispatcher
) {

    /**
     * The output keeps the input's order and length. User comments get the passed userName and
     * avatar, while manager comments use their own userName.
     */
    fun mapComments(comments: List<Comment>,
                    lessonId: String,
                    userName: String,
                    avatar: Avatar): List<CommentItem> {
        return comments.map {
            // The when has no else branch, so as an expression it must cover every Comment
            // subtype, and here it handles exactly these two.
            when (it) {
                is Comment.UserComment -> CommentItem.User(
                        it.id,
                        it.text,
                        it.likesCount,
                        userName,
                        it.isLiked,
                        ActionFlow(null) {
                            UserCommentSendCoroutine(this@CommentsPropsMapper, it, lessonId)()
                        },
                        avatar,
                        it.postState
                )
                is Comment.ManagerComment -> CommentItem.Manager(
                        it.id,
                        it.text,
                        it.likesCount,
                        it.userName,
                        it.isLiked,
                        ActionFlow(null) {
                            ManagerCommentSendCoroutine(this@CommentsPropsMapper, it, lessonId)()
                        }
                )
            }
        }
    }
}
