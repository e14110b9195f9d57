package com.jalvivo.obvibex.contentbuilder.ui.model

import androidx.compose.ui.unit.Dp
import app.playback.CardState
import app.playback.CalorieTrackerItemProps
import app.playback.MealPlanItemProps
import app.playback.CourseVideoInfoProps
import app.playback.CourseVideoProps
import app.playback.PlaybackControls

/**
 * Written from its callers alone (renderPageContent and the content builder's renderers): one block
 * of a content page as the page draws it. Each variant holds just the members its renderer reads.
 */
sealed class PageContentProps {

    /** A block that runs an action when tapped; [ClickBlock]s are the ones a page counts. */
    sealed class PageContentBlock : PageContentProps() {
        abstract val action: BlockAction

        sealed class ClickBlock : PageContentBlock()
    }

    /** The tap of a [PageContentBlock]. */
    class BlockAction(val onClick: suspend () -> Unit)

    /** The page's "next" button, shown once [isVisible] and the page's question is answered. */
    data class NextButton(
        val text: String,
        val isVisible: Boolean,
        override val action: BlockAction,
    ) : PageContentBlock.ClickBlock()

    /** A list of bullet items, as the page lists them. */
    data class ItemList(val items: List<BulletList.Item>) : PageContentProps()

    /** The bullet items an [ItemList] draws one under another (no page block of its own). */
    data class BulletList(val items: List<Item>) {
        /** One bullet item: an optional title over its texts. */
        data class Item(val title: String?, val texts: List<String>)
    }

    data class MealPlan(val data: MealPlanItemProps) : PageContentProps()

    data class Chart(val data: Any) : PageContentProps()

    /** A row of plan categories; a tap sends the chosen one to [onSelected]. */
    data class CategoryPlan(
        val items: List<String>,
        val onSelected: suspend (String) -> Unit,
    ) : PageContentProps()

    /**
     * A question answered on a scale from [minValue] to [maxValue] by [step]; [selectedValue] is the
     * answer given so far.
     */
    data class ScaleQuestion(
        val title: String?,
        val minValue: Int,
        val maxValue: Int,
        val step: Int,
        val selectedValue: Int?,
        val actions: Actions,
    ) : PageContentProps() {
        class Actions(val onValueSelected: suspend (Int) -> Unit)
    }

    data class CalorieTracker(val data: CalorieTrackerItemProps) : PageContentProps()

    /** A text item that the reader fills in; [enteredText] is the text entered so far. */
    data class Item(
        val title: String,
        val enteredText: String?,
        override val inputAction: InputAction,
    ) : ItemProps()

    /**
     * A question answered by picking an option; [selectedOption] is the one picked. No page block
     * of this version draws one (the form alone: PageContent reads it).
     */
    data class QuestionItem(val selectedOption: String?)

    /** A block that takes the reader's text. */
    sealed class ItemProps : PageContentProps() {
        abstract val inputAction: InputAction
    }

    class InputAction(val onInput: suspend (String) -> Unit)

    /** A plain button. */
    sealed class ButtonProps : PageContentProps() {
        abstract val text: String
    }

    data class Button(override val text: String) : ButtonProps()

    /** Markup text. */
    data class Markup(val props: String) : PageContentProps()

    /**
     * A video of the page, played by the lesson's player: the HLS stream at [url], the play button's
     * state with the player's actions ([videoInfo]), the times and progress shown ([videoState]) and
     * the player's callbacks ([events]).
     */
    data class Video(
        val url: String,
        val type: Type,
        val videoInfo: PlaybackControls,
        val videoState: CourseVideoInfoProps,
        val events: CourseVideoProps,
    ) : PageContentProps() {
        enum class Type { NONE, AI }
    }

    data class Spacing(val height: Dp) : PageContentProps()

    object Divider : PageContentProps()

    data class WorkoutAction(val data: CardState) : PageContentProps()

    object Empty : PageContentProps()

    /** An image block: its [url], drawn at its [aspectRatio] (width over height). */
    sealed class ImageProps : PageContentProps() {
        abstract val url: String
        abstract val aspectRatio: Float
    }

    /** An image of the page. */
    data class Image(
        override val url: String,
        override val aspectRatio: Float,
    ) : ImageProps()
}
