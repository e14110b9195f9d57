package app.bracelet.search

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Utility class for creating formatted test tags.
 */
internal object TestTagFormatter {
    /**
     * Formats the first [count] of [args] with [format] and applies the result as a test tag to [modifier].
     *
     * @param expressionLabel Label of the formatted expression.
     */
    fun formattedTestTag(
        args: Array<out Any?>,
        count: Int,
        format: String,
        expressionLabel: String,
        modifier: Modifier,
    ): Modifier {
        // copyOf(count) keeps the first count args and pads with nulls when count exceeds
        // args.size. For example, arrayOf(3), count 1 and "foundDevice%dTestTag" give
        // "foundDevice3TestTag".
        val tag = String.format(format, *args.copyOf(count))
        return modifier.testTag(tag)
    }
}
