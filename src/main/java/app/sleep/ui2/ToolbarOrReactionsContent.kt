/*
 * Draws one of two composable contents chosen by kind, from five untyped constructor arguments
 * whose meaning depends on kind. Kind 0 casts them to a toolbar scaffold state, dish props, list
 * state and two callbacks, and draws the dish header inside a collapsing toolbar scope. Any other
 * kind casts them to an option set, a message, two handlers and a reaction map, and draws a
 * reactions row.
 */
package app.sleep.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import app.chat.reaction.MessageReactionsRow
import app.ui.chat.ChatEventHandler
import app.ui.chat.ChatMessageHandler
import io.getstream.chat.android.models.Message
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.CollapsingToolbarScope
import mealplan.dish.DishDetailsProps

internal class ToolbarOrReactionsContent(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val fifthArg: Any?,
    private val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(item: Any?, composer: Any?, changed: Any?) {
        // Each argument slot must hold the type its kind casts to, or invoke throws
        // ClassCastException.
        when (this.kind) {
            0 -> {
                val scaffoldState = this.firstArg as CollapsingToolbarScaffoldState
                val dishState = this.secondArg as DishDetailsProps
                val listState = this.thirdArg as LazyListState
                val onBackClick = this.fourthArg as Function0<Unit>
                val onDeleteTempDishClick = this.fifthArg as Function0<Unit>
                val toolbarScope = item as CollapsingToolbarScope
                // isCollapsed is true once the first visible item has index 1 or more. Index 0
                // gives false, index 2 gives true, and an empty visible list gives false.
                // Modifier.pin is applied in the toolbar scope.
                DishHeader(
                    dishState = dishState,
                    progress = scaffoldState.toolbarState.progress,
                    isCollapsed = listState.layoutInfo.visibleItemsInfo.firstOrNull()?.index?.let { it >= 1 } ?: false,
                    modifier = with(toolbarScope) { Modifier.pin() },
                    onBackClick = onBackClick,
                    onDeleteTempDishClick = onDeleteTempDishClick
                )
            }

            else -> {
                val options = this.firstArg as Set<String>
                val message = this.secondArg as Message
                val messageHandler = this.thirdArg as ChatMessageHandler
                val eventHandler = this.fourthArg as ChatEventHandler
                val reactionTypes = this.fifthArg as Map<String, Int>
                // The reactions row is drawn only when the options contain "send-reaction".
                // Otherwise this kind draws nothing.
                if (options.contains("send-reaction")) {
                    MessageReactionsRow(
                        message = message,
                        handler = messageHandler,
                        eventHandler = eventHandler,
                        messageOptions = reactionTypes,
                        modifier = Modifier.Companion.fillMaxWidth()
                    )
                }
            }
        }
    }
}
