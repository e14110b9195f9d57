package chat.helpers

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

/**
 * A channel between [user] and one other member: two members, one of them the user.
 */
fun Channel.isDirectChannel(user: User?): Boolean =
    members.size == 2 && members.any { it.user.id == user?.id }
