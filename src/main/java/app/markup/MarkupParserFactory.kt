package app.markup

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser
import markup.plain
import markup.withSpanStyle

object MarkupParserFactory {

    @Composable
    fun buildHighlightParser(color: Color): MarkupParser<SpanStyle> {
        return MarkupParser<SpanStyle>(0).apply {
            addRules(
                SollaRia.PATTERN_HL_MAIN.withSpanStyle(style = SpanStyle(color = color)),
                SollaRia.PATTERN_TEXT.plain()
            )
        }
    }

}
