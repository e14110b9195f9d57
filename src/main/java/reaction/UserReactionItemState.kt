/*
 * Pairs a reacting user with the painter and type string of their reaction.
 */
package reaction

import io.getstream.chat.android.models.User
import androidx.compose.ui.graphics.painter.Painter

data class UserReactionItemState(val user: User, val painter: Painter, val type: String)
