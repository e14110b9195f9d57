/*
 * Models comment list entries as a sealed interface with two variants, so a `when` over them must
 * cover both; each shares the id, text, like count, author name, liked flag and like action.
 */
package app.course.viewstate

import actions.ActionFlow
import app.user.mapping.Avatar
import com.jalvivo.obvibex.domaincoursemodel.models.comments.PostState

sealed interface CommentItem {

    val id: String
    val text: String
    val likesCount: Int
    val userName: String
    val isLiked: Boolean
    /**
     * The like action is a suspend lambda carried inside ActionFlow.
     */
    val likeClick: ActionFlow<suspend () -> Unit>

    /**
     * User comments also carry an avatar and a post state.
     */
    data class User(
        override val id: String,
        override val text: String,
        override val likesCount: Int,
        override val userName: String,
        override val isLiked: Boolean,
        override val likeClick: ActionFlow<suspend () -> Unit>,
        val avatarLink: Avatar,
        val postState: PostState
    ) : CommentItem

    /**
     * Manager comments hold only the shared fields, with no avatar or post state.
     */
    data class Manager(
        override val id: String,
        override val text: String,
        override val likesCount: Int,
        override val userName: String,
        override val isLiked: Boolean,
        override val likeClick: ActionFlow<suspend () -> Unit>
    ) : CommentItem
}
