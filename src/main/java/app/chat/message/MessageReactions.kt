/*
 * Shows who reacted to a message, in the same card surface the options menu uses. The default
 * center content builds one UserReactionItemState per entry in message.latestReactions and hands
 * the list to the themed UserReactions component. Each item keeps the reacting user, the reaction
 * type and a painter from the reaction icon factory. The selected painter marks the current user's
 * reactions. Styling defaults come from CommandActionsLocal, as in the options menu.
 */
package app.chat.message

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.actions.ItemAction
import app.chat.reactions.ReactionIcon
import app.chat.theme.CommandActionsLocal
import app.ui.dialog.CardSurface
import app.designsystem.bottomsheet.BottomSheetScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Brush
import com.jalvivo.workoutme.R
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import reaction.UserReactionItemState

@Composable
public fun ShowMessageReactions(
  message: Message,
  user: User?,
  ownCapabilities: Set<String>,
  onMessageAction: (ItemAction) -> Unit,
  onShowMoreReactionsSelected: () -> Unit,
  modifier: Modifier = Modifier,
  backgroundColor: Brush? = CommandActionsLocal.LocalMenuStyle.current.menuBackground,
  backgroundRadius: Long = CommandActionsLocal.LocalMenuMetrics.current.menuRadius,
  reactionTypes: Map<String, ReactionIcon>? = CommandActionsLocal.LocalReactionIconFactory.current.createReactionIcons(),
  arrowRes: Int = R.drawable.stream_compose_ic_more,
  onDismiss: (() -> Unit)? = null,
  content: ComposableLambda? = null,
  centerContent: @Composable BottomSheetScope.() -> Unit = {
    val reactionIconFactory = CommandActionsLocal.LocalReactionIconFactory.current

    val reactionItems = message.latestReactions
      .mapNotNull { reaction ->
        val reactionUser = reaction.user

        // A reaction with no user, or with a type the factory does not support, is dropped. For
        // example, three latest reactions where one has a null user give two items.
        if (reactionUser == null || !reactionIconFactory.supportsReaction(reaction.type)) {
          null
        } else {
          // The branch above has already excluded a null user, so this reads the same user again
          // as a non-null reference.
          val userRef = requireNotNull(reaction.user)
          val type = reaction.type
          // When user is null, user?.id is null, so no reaction matches the current user and every
          // reaction gets the plain painter.
          val fromCurrentUser = user?.id == userRef.id
          val chatUiIcons = reactionIconFactory.createReactionIcon(type)
          val reactionPainter =
            if (fromCurrentUser) chatUiIcons.selectedPainter else chatUiIcons.painter
          UserReactionItemState(
            userRef,
            reactionPainter,
            type,
          )
        }
      }
    CommandActionsLocal.LocalMessageComponents.current.UserReactions(reactionItems)
  },
) {
  // Layout and dismissal are handed to CardSurface, as in the options menu.
  CardSurface(modifier, backgroundColor, backgroundRadius, onDismiss, content, centerContent)
}
