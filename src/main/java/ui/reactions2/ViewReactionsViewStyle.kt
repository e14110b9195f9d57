/*
 * Builds an immutable style for the message reactions view from XML attributes plus fixed
 * dimension resources. The public create delegates to a private factory that obtains a TypedArray,
 * copies colours, border widths, alignment and sorting into a mutable builder, recycles the array,
 * and then lets the builder add pixel sizes read from dimen resources. The builder's fields start
 * from the same defaults the factory passes to each read, so an attribute that is absent keeps
 * that default. All TypedArray reads, including the builder's sorting read, must happen before
 * recycle.
 */
package ui.reactions2

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import app.bindings.ResourceIds
import app.chat.format.ViewLayoutMarker

import chat.ui.extensions.getColorOrNull
import chat.ui.extensions.getDimensionOrNull
import chat.ui.extensions.getDimensionPixelSizeCompat

import com.jalvivo.workoutme.R

import io.getstream.chat.android.models.ReactionSorting
import io.getstream.chat.android.models.ReactionSortingByCount
import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt
import io.getstream.chat.android.models.ReactionSortingByLastReactionAt
import io.getstream.chat.android.models.ReactionSortingBySumScore
import io.getstream.chat.android.ui.common.state.messages.list.MessageOptionsUserReactionAlignment

/**
 * Every Int size is in pixels from getDimensionPixelSizeCompat. The nullable "theirs" border
 * colour and width stay null when the theme sets no value for them, and the orientation holds the
 * raw Int of a MessageOptionsUserReactionAlignment value.
 */
internal data class ViewReactionsViewStyle(
    val bubbleBorderColorMine: Int,
    val bubbleBorderColorTheirs: Int?,
    val bubbleColorMine: Int,
    val bubbleColorTheirs: Int,
    val bubbleBorderWidthMine: Float,
    val bubbleBorderWidthTheirs: Float?,
    val totalHeight: Int,
    val horizontalPadding: Int,
    val itemSize: Int,
    val bubbleHeight: Int,
    val bubbleRadius: Int,
    val largeTailBubbleCy: Int,
    val largeTailBubbleRadius: Int,
    val largeTailBubbleOffset: Int,
    val smallTailBubbleCy: Int,
    val smallTailBubbleRadius: Int,
    val smallTailBubbleOffset: Int,
    val verticalPadding: Int,
    val messageOptionsUserReactionOrientation: Int,
    val reactionSorting: ReactionSorting,

    ) : ViewLayoutMarker {
    private object ViewReactionsStyleFactory {

        fun create(context: Context, attrs: AttributeSet?): ViewReactionsViewStyle {
            // Values come from attrs first, then from the style the theme assigns to
            // streamUiMessageListViewReactionsStyle. The numeric indices below are positions in
            // ResourceIds.viewReactionsAttrs, so reordering that array changes which attribute
            // each read gets.
            val typedArray = context.obtainStyledAttributes(
                attrs, ResourceIds.viewReactionsAttrs, R.attr.streamUiMessageListViewReactionsStyle, 0
            )
            val builder = ViewReactionsStyleBuilder(context, typedArray)
            typedArray.apply {
                builder.bubbleBorderColorMine = getColor(
                    2,
                    context.getColor(R.color.stream_ui_grey_whisper),
                )
                // Unlike the "mine" colour, no fallback is given here: an unset attribute leaves
                // null.
                builder.bubbleBorderColorTheirs = getColorOrNull(
                    3
                )
                // The fallback is returned as given, so an unset width is 32 pixels with no
                // density scaling.
                builder.bubbleBorderWidthMine = getDimension(
                    4,
                    defaultBorderWidth.toFloat(),
                )
                builder.bubbleBorderWidthTheirs = getDimensionOrNull(
                    5
                )
                builder.bubbleColorMine = getColor(
                    6,
                    context.getColor(R.color.stream_ui_grey_whisper),
                )
                builder.bubbleColorTheirs = getColor(
                    7,
                    context.getColor(R.color.stream_ui_grey_gainsboro),
                )
                // with(0) only makes this the index 0, so the read is getInt(0, BY_USER.value).
                with(0) {
                    builder.messageOptionsUserReactionOrientation = getInt(this, MessageOptionsUserReactionAlignment.BY_USER.value)
                }
                // The builder reads index 1 from its own reference to this same TypedArray.
                with(1) {
                    builder.loadReactionSorting(this)
                }
            }
            // Recycled after every read; build() uses only the context's resources, not the array.
            typedArray.recycle()
            return builder.build()
        }

        /**
         * Shared by the fallback in create and the builder's initial width, so both stay 32.
         */
        private val defaultBorderWidth by lazy {
            32
        }

        /**
         * Field initial values mirror the fallbacks used in create, and create overwrites them
         * all, so they matter only if build() runs without those assignments.
         */
        private class ViewReactionsStyleBuilder(
            val context: Context,
            val array: TypedArray,
        ) {
            var bubbleColorTheirs: Int = context.getColor(R.color.stream_ui_grey_gainsboro)
            var bubbleColorMine: Int = context.getColor(R.color.stream_ui_grey_whisper)
            var bubbleBorderColorMine: Int = context.getColor(R.color.stream_ui_grey_whisper)
            var bubbleBorderWidthMine: Float = defaultBorderWidth.toFloat()
            var bubbleBorderColorTheirs: Int? = null
            var bubbleBorderWidthTheirs: Float? = null
            var messageOptionsUserReactionOrientation: Int = MessageOptionsUserReactionAlignment.BY_USER.value
            var reactionSorting: ReactionSorting = ReactionSortingByFirstReactionAt

            fun loadReactionSorting(index: Int) {
                // Maps the stored int to a sorting. For example, 2 gives
                // ReactionSortingBySumScore, while 0, an absent attribute or any unknown value
                // gives ReactionSortingByFirstReactionAt, the same as the field's default.
                reactionSorting = when (array.getInt(index, 0)) {
                    1 -> ReactionSortingByLastReactionAt
                    2 -> ReactionSortingBySumScore
                    3 -> ReactionSortingByCount
                    else -> ReactionSortingByFirstReactionAt
                }
            }

            fun build(): ViewReactionsViewStyle {
                // with(context) lets the Context extension getDimensionPixelSizeCompat resolve;
                // the inner return leaves build() directly with the new style.
                return with(context) {
                    return ViewReactionsViewStyle(
                        bubbleBorderColorMine = bubbleBorderColorMine,
                        bubbleBorderColorTheirs = bubbleBorderColorTheirs,
                        bubbleColorMine = bubbleColorMine,
                        bubbleColorTheirs = bubbleColorTheirs,
                        bubbleBorderWidthMine = bubbleBorderWidthMine,
                        bubbleBorderWidthTheirs = bubbleBorderWidthTheirs,

                        totalHeight = getDimensionPixelSizeCompat(R.dimen.stream_ui_view_reactions_total_height),
                        horizontalPadding = getDimensionPixelSizeCompat(R.dimen.stream_ui_view_reactions_horizontal_padding),
                        itemSize = getDimensionPixelSizeCompat(R.dimen.stream_ui_view_reactions_item_size),
                        bubbleHeight = getDimensionPixelSizeCompat(R.dimen.stream_ui_view_reactions_bubble_height),
                        bubbleRadius = getDimensionPixelSizeCompat(R.dimen.stream_ui_view_reactions_bubble_radius),
                        largeTailBubbleCy = getDimensionPixelSizeCompat(R.dimen.stream_ui_view_reactions_large_tail_bubble_cy),
                        largeTailBubbleRadius = getDimensionPixelSizeCompat(R.dimen.stream_ui_view_reactions_large_tail_bubble_radius),
                        largeTailBubbleOffset = getDimensionPixelSizeCompat(R.dimen.stream_ui_view_reactions_large_tail_bubble_offset),
                        smallTailBubbleCy = getDimensionPixelSizeCompat(R.dimen.stream_ui_view_reactions_small_tail_bubble_cy),
                        smallTailBubbleRadius = getDimensionPixelSizeCompat(R.dimen.stream_ui_view_reactions_small_tail_bubble_radius),
                        smallTailBubbleOffset = getDimensionPixelSizeCompat(R.dimen.stream_ui_view_reactions_small_tail_bubble_offset),
                        verticalPadding = getDimensionPixelSizeCompat(R.dimen.stream_ui_view_reactions_vertical_padding),
                        reactionSorting = reactionSorting,
                        messageOptionsUserReactionOrientation = messageOptionsUserReactionOrientation,
                    )
                }
            }
        }
    }

    companion object {
        /**
         * This is the only way to build the style from outside, since the factory object is
         * private.
         */
        fun create(context: Context, attrs: AttributeSet?): ViewReactionsViewStyle =
            ViewReactionsStyleFactory.create(context, attrs)
    }
}
