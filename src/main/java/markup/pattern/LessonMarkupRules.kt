package markup.pattern

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import java.util.regex.Pattern

/*
 * Written from their callers alone (the lesson page's markup parser): the rules by the names the
 * lesson reads, over the built patterns.
 */

/** Text in [pattern]'s first group, laid out in [paragraph] and drawn in [span]. */
fun annotatedRule(pattern: Pattern, paragraph: ParagraphStyle, span: SpanStyle): ObjectStylePattern =
    pattern.withStyles(paragraph, span)

/** Text in [pattern]'s first group, drawn in [span]. */
fun spanRule(pattern: Pattern, span: SpanStyle): SpanStylePattern = pattern.withSpanStyles(span)

/** Plain text that [pattern] matches, drawn in [span]. */
fun textRule(pattern: Pattern, span: SpanStyle): SpanArrayPattern = pattern.withSpanArrayStyles(span)
