/*
 * Builds spans of an AnnotatedString. StyledSpan renders its children and then styles the whole
 * range they produced. StylesProviderSpan appends its own text and applies each run from a
 * TextRunHolder over that text.
 */
package text.spans

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle

import markup.pattern.TextRunHolder

internal class StyledSpan<RC, T>(val styles: List<T>) : StyleNode.NodeContainer<RC>(arrayListOf()) {
    override fun applyTo(builder: AnnotatedString.Builder) {
        // Records where the children's text begins, so start..builder.length covers exactly their
        // output; children adding 5 chars at length 10 get styles on 10..15.
        val start = builder.length
        children?.forEach {
            it.applyTo(builder)
        }
        // Only SpanStyle and ParagraphStyle are accepted; any other entry throws
        // IllegalStateException after the children's text has already been appended.
        styles.forEach { style ->
            when (style) {
                is SpanStyle -> builder.addStyle(style, start, builder.length)
                is ParagraphStyle -> builder.addStyle(style, start, builder.length)
                else -> throw IllegalStateException("Wrong style type: $style")
            }
        }
    }

    class StylesProviderSpan<RC>(content: String, val stylesProvider: TextRunHolder) :
        TextLeaf<RC>(content) {
        override fun applyTo(builder: AnnotatedString.Builder) {
            val start = builder.length
            builder.append(content)
            // Every run gets the same range, which is the whole appended content.
            stylesProvider.runs.forEach { styleRun ->
                builder.addStyle(styleRun, start, builder.length)
            }
        }
    }

}
