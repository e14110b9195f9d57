/*
 * Styles the text captured by group 1 of each match with a fixed list of arbitrary style objects.
 */
package markup.pattern

import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser
import java.util.regex.Matcher
import java.util.regex.Pattern
import markup.segments.Segment
import text.spans.StyleNode
import text.spans.StyledSpan

class ObjectStylePattern(
    pattern: Pattern,
    val styleSet: ObjectArrayToList,
) : MarkupPattern<Any, StyleNode<Any>, Any>(pattern) {

    override fun createSegment(
        match: Matcher,
        parser: MarkupParser<Any, StyleNode<Any>, Any>,
    ): Segment<StyleNode<Any>> =
        Segment(
            StyledSpan(styleSet.items.toList()),
            match.start(1),
            match.end(1),
        )

}
