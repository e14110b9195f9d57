/*
 * Builds a markup parser with a bold rule and a plain-text rule, parses a sentence with one bold
 * tag into a style tree, and converts it to an AnnotatedString. The tags must be removed from the
 * text, and exactly one bold span must cover the tagged words.
 */
package markup2

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import app.format2.FormatPatterns
import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser
import markup.pattern.PatternStyles
import org.junit.Assert.assertEquals
import org.junit.Test
import text.spans.StyleNode

class BoldMarkupTest {

    @Test
    fun boldTagsRenderBoldAndTheRestPlain() {
        // The parser as the food score info screen builds it for its reference line.
        val parser = MarkupParser<Any, StyleNode<Any>, Any>(0).apply {
            // The bold rule is added first, then the plain-text rule.
            addRules(
                PatternStyles.withStyles(FormatPatterns.PATTERN_B_MAIN, SpanStyle(fontWeight = FontWeight.Bold)),
                PatternStyles.plainText(FormatPatterns.PATTERN_TEXT),
            )
        }

        val text = MarkupTreeBuilder.parse(source = "Reviewed by <b>Dr. Lee</b>, PhD", parser = parser).toAnnotatedString()

        assertEquals("Reviewed by Dr. Lee, PhD", text.text)
        // single() fails on zero spans or more than one, so the plain parts must carry no span.
        // Here the span runs from 12 to 19, after the 12 characters of "Reviewed by ".
        val bold = text.spanStyles.single()
        assertEquals(FontWeight.Bold, bold.item.fontWeight)
        assertEquals("Dr. Lee", text.text.substring(bold.start, bold.end))
    }
}
