package markuprules

import androidx.compose.ui.text.SpanStyle
import markup.pattern.ObjectStylePattern
import markup.pattern.PlainTextPattern
import markup.pattern.withStyles
import java.util.regex.Pattern

/**
 * The markup rules by the names the fasting cards use (written from their callers): text matching
 * [pattern] drawn in [styles], and plain text.
 */
fun spanRule(pattern: Pattern, vararg styles: SpanStyle): ObjectStylePattern = pattern.withStyles(*styles)

fun textRule(pattern: Pattern): PlainTextPattern = PlainTextPattern(pattern)
