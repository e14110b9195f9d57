/*
 * One invokable class with two bodies chosen by branch. Branch 0 fills a LazyListScope with seven
 * unchecked feature cells and returns Unit. Any other branch takes an AnnotatedString range and
 * returns the list of ranges to keep for it.
 */
package app.premium

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle

class RowContentDispatchLambda(val branch: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (branch == 0) {
            (value as LazyListScope).items(7, itemContent = TelneToSingletons.uncheckedItemLambda)
            return Unit
        }
        val range = value as AnnotatedString.Range<*>
        return when (val item = range.item) {
            is LinkAnnotation -> {
                val styles = item.styles
                // A link with any style gets its base style added as an extra span over the same range.
                if (styles != null &&
                    (styles.style != null || styles.focusedStyle != null ||
                        styles.hoveredStyle != null || styles.pressedStyle != null)
                ) {
                    // If only the focused, hovered or pressed style is set, the extra span uses an
                    // empty SpanStyle. For example, a link over 3..8 with just a hoveredStyle
                    // yields the original range plus SpanStyle() over 3..8.
                    val link = item.styles?.style ?: SpanStyle()
                    listOf(
                        range,
                        AnnotatedString.Range(link, range.start, range.end)
                    )
                } else {
                    listOf(range)
                }
            }
            else -> listOf(range)
        }
    }
}
