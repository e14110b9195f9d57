package reaction

import io.getstream.chat.android.models.User
import painter.d_2

/**
 * One entry per reacting user, holding that user's painter and reaction type string.
 */
data class UserReactionItemState(val user: User, val painter: d_2, val type: String)
