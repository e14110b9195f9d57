/*
 * Styles the whole matched text, not a capture group, with spans whose styles come from the given
 * SpanStyle array.
 */
package markup.pattern

import androidx.compose.ui.text.SpanStyle
import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser
import java.util.regex.Matcher
import java.util.regex.Pattern
import markup.segments.Segment
import text.spans.StyleNode
import text.spans.StyledSpan

class SpanArrayPattern(
    pattern: Pattern,
    val spanStyles: Array<out SpanStyle>,
) : MarkupPattern<Any, StyleNode<Any>, Any>(pattern) {

    override fun createSegment(
        match: Matcher,
        parser: MarkupParser<Any, StyleNode<Any>, Any>,
    ): Segment<StyleNode<Any>> {
        val originalStyle = match.group()
        // Unlike the group-1 rules, start and end are both 0. The matched text, delimiters
        // included, travels as the span's content instead.
        return Segment(
            StyledSpan.StylesProviderSpan(content = originalStyle, stylesProvider = TextRunHolder(spanStyles)),
            0,
            0
        )
    }

}
