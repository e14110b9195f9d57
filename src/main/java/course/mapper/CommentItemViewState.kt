package course.mapper

import app.course.viewstate.CommentItem
import app.playback.AvatarData
import app.playback.CommentItemProps
import app.user.mapping.Avatar
import com.jalvivo.obvibex.domaincoursemodel.models.comments.PostState
import java.util.Locale

/**
 * A comment as the comments screen shows it: its likes count written out for the app's locale, a
 * thousand and more as [commentCountString] over the count in thousands (one decimal), and the
 * author's avatar (a manager's comment gets the placeholder).
 */
fun CommentItem.toViewState(localeCode: String, commentCountString: String): CommentItemProps = CommentItemProps(
    id = id,
    userName = userName,
    text = text,
    likesCount = likesCount,
    likesCountFormatted = if (likesCount < 1000) {
        likesCount.toString()
    } else {
        String.format(commentCountString, String.format(Locale.forLanguageTag(localeCode), "%.1f", likesCount / 1000.0))
    },
    isLiked = isLiked,
    isManager = this is CommentItem.Manager,
    isPosting = this is CommentItem.User && postState == PostState.POSTING,
    likeClick = likeClick,
    avatarData = when (val avatar = (this as? CommentItem.User)?.avatarLink) {
        is Avatar.UrlAvatar -> AvatarData.Url(avatar.avatarUrl)
        is Avatar.LetterAvatar -> AvatarData.Letter(avatar.letter, avatar.placeholderColor, avatar.contentColor)
        is Avatar.Placeholder -> AvatarData.Placeholder(avatar.avatarResId)
        null -> AvatarData.Placeholder()
    },
)
