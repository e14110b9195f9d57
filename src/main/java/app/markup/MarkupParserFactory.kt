/*
 * Builds a markup parser during composition with two rules. Matches of the highlight pattern are
 * styled as spans in the given color, and matches of the text pattern are handled by the plain
 * text rule.
 */
package app.markup

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser
import markuprules.spanRule
import markuprules.textRule
import sollaria.SollaRia
import text.spans.StyleNode

object MarkupParserFactory {

    @Composable
    fun buildHighlightParser(color: Color): MarkupParser<Any, StyleNode<Any>, Any> {
        return MarkupParser<Any, StyleNode<Any>, Any>(0).apply {
            addRules(
                spanRule(SollaRia.PATTERN_HL, SpanStyle(color = color)),
                textRule(SollaRia.PATTERN_TEXT)
            )
        }
    }

}
