/*
 * Styles the text captured by group 1 of each match with the SpanStyle runs held by its
 * ArrayToListProvider.
 */
package markup.pattern

import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser
import java.util.regex.Matcher
import java.util.regex.Pattern
import markup.segments.Segment
import text.spans.StyleNode
import text.spans.StyledSpan

class SpanStylePattern(
    pattern: Pattern,
    val styleSet: ArrayToListProvider,
) : MarkupPattern<Any, StyleNode<Any>, Any>(pattern) {

    override fun createSegment(
        match: Matcher,
        parser: MarkupParser<Any, StyleNode<Any>, Any>,
    ): Segment<StyleNode<Any>> =
        Segment(
            StyledSpan(styleSet.runs.toList()),
            match.start(1),
            match.end(1),
        )

}
