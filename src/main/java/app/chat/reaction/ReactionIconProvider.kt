/*
 * Supplies painters for every ReactionType so that reaction UIs can map a type string to icons.
 * createReactionMap makes one entry per enum value through createReactionIcons, which looks up the
 * type and uses the same drawable for the filled and outline slots.
 */
package app.chat.reaction

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.jalvivo.obvibex.streamchat.screens.telneto.screenItems.ReactionType
import com.jalvivo.workoutme.R
import layout.ui.ReactionIcons
import layout.ui.ReactionIconsProvider

class ChatReactionIconProvider : ReactionIconsProvider {
    /**
     * Accepts any type string, because createReactionIcons falls back to the heart icon for
     * unknown types.
     */
    override fun accepts(type: String): Boolean = true

    @Composable
    override fun createReactionMap() = ReactionType.entries
        .associate { reaction -> reaction.type to createReactionIcons(reaction.type) }

    @Composable
    override fun createReactionIcons(type: String): ReactionIcons {
        // If two entries share a type string, find returns the first one.
        val reaction = ReactionType.entries.find { it.type == type }
        return when (reaction) {
            // Unknown reaction types fall back to the heart icon.
            null -> ReactionIcons(
                painterResource(R.drawable.ic_heart),
                painterResource(R.drawable.ic_heart)
            )

            else -> {
                val iconId = reaction.res
                ReactionIcons(
                    iconRes = painterResource(iconId),
                    iconResOutline = painterResource(iconId)
                )
            }
        }
    }

}
