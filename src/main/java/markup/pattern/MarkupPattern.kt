/*
 * Base for markup rules, each pairing a regex with a builder that turns one match into a styled
 * Segment.
 */
package markup.pattern

import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser
import java.util.regex.Matcher
import java.util.regex.Pattern
import markup.segments.Segment
import text.spans.StyleNode

public abstract class MarkupPattern<R : Any, T : StyleNode<R>, S>(pattern: Pattern) {

    /**
     * Created on empty input, so it must be reset onto real text before matching.
     */
    public val matcher: Matcher = pattern.matcher("")

    /**
     * Builds the segment for a match of this pattern.
     */
    public abstract fun createSegment(
        match: Matcher,
        parser: MarkupParser<Any, StyleNode<Any>, Any>,
    ): Segment<T>
}
