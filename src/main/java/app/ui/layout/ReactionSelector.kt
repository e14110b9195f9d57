/*
 * Builds a row of reaction options from the painter map, drawing each type the user has already
 * reacted with using its selected painter. Options follow the map's iteration order. The first
 * maxVisible are drawn through itemContent, and moreContent is added only when there are more
 * types than fit. Emoji codes come from the SDK store held in the composition locals.
 */
package app.ui.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.reactions2.ReactionOptionItemState
import com.jalvivo.workoutme.R
import io.getstream.chat.android.models.Reaction
import layout.ui.ReactionPainters
import theme.CommandActionsLocal

@Composable
fun ReactionSelector(
    ownReactions: List<Reaction>,
    onReactionOptionSelected: (ReactionOptionItemState) -> Unit,
    onShowMoreReactionsSelected: () -> Unit,
    modifier: Modifier = Modifier,
    maxVisible: Int = 5,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween,
    reactionPainters: Map<String, ReactionPainters> =
        CommandActionsLocal.LocalReactionPainterProvider.current.rememberPainters(),
    showMoreIcon: Int = R.drawable.stream_compose_ic_more,
    itemContent: @Composable RowScope.(ReactionOptionItemState) -> Unit = { option ->
        CommandActionsLocal.LocalChatComponents.current.ReactionOption(
            reactionOption = option,
            onReactionOptionSelected = onReactionOptionSelected,
            modifier = Modifier
                .padding(CommandActionsLocal.LocalChatViewStateMapper.current.itemSpacing),
        )
    },
    moreContent: @Composable RowScope.(() -> Unit, Int) -> Unit =
        ReactionPickerDefaults.reactionItemContent,
) {
    val sdkStore = CommandActionsLocal.LocalBandSdkStore.current
    // Each painter entry becomes one option. A type counts as selected if any of ownReactions has
    // that type, so duplicate own reactions change nothing.
    val reactionOptionsList = reactionPainters.map { (type, painters) ->
        val painter = if (ownReactions.any { it.type == type }) painters.selected else painters.unselected

        ReactionOptionItemState(
            painter = painter,
            type = type,
            emojiCode = sdkStore.emojiCodeFor(type),
        )
    }

    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.Top,
    ) {
        val reactionOptionsToShow = reactionOptionsList.take(maxVisible)
        reactionOptionsToShow.forEach {
            // Keying by type keeps each item's composition tied to its reaction type when the
            // order or the visible set changes.
            key(it.type) { itemContent(it) }
        }

        // With seven types and maxVisible 5, five items and the more button appear; with exactly
        // five types, no button is shown.
        if (reactionOptionsList.size > maxVisible) {
            moreContent(onShowMoreReactionsSelected, showMoreIcon)
        }
    }
}
