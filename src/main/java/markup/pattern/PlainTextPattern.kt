package markup.pattern

import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser
import java.util.regex.Matcher
import java.util.regex.Pattern
import markup.segments.Segment
import text.spans.StyleNode
import text.spans.TextLeaf

/**
 * The plain text rule: the whole match as a text leaf, with nothing inside it left to parse.
 */
class PlainTextPattern(pattern: Pattern) : MarkupPattern<Any, StyleNode<Any>, Any>(pattern) {

    override fun createSegment(
        match: Matcher,
        parser: MarkupParser<Any, StyleNode<Any>, Any>,
    ): Segment<StyleNode<Any>> = Segment(TextLeaf(match.group()), 0, 0)
}
