/*
 * Shows a message's action menu inside a card surface. The background brush and corner radius
 * default to values from the CommandActionsLocal composition locals. The default center content
 * asks the themed message components to render the menu items for this message, and unwraps each
 * chosen item into its ItemAction before passing it to onMessageAction. A caller who supplies its
 * own centerContent replaces that menu entirely.
 */
package app.chat.message

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.actions.ItemAction
import app.chat.reactions.ReactionIcon
import app.chat.theme.CommandActionsLocal
import app.ui.dialog.CardSurface
import app.ui.menu.MenuItem
import app.designsystem.bottomsheet.BottomSheetScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Brush
import com.jalvivo.workoutme.R
import io.getstream.chat.android.models.Message

/**
 * Default arguments read composition locals, so each call resolves them from the theme in scope at
 * the call site.
 */
@Composable
public fun ShowMessageOptions(
  message: Message,
  messageOptions: List<MenuItem>,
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
    CommandActionsLocal.LocalMessageComponents.current.MessageMenuOptions(
      message = message,
      messageOptions = messageOptions,
      onMessageAction = { onMessageAction(it.action) },
    )
  },
) {
  // Layout and dismissal are handed to CardSurface, and the arguments are passed by position, so
  // their order must match CardSurface's parameter order.
  CardSurface(modifier, backgroundColor, backgroundRadius, onDismiss, content, centerContent)
}
