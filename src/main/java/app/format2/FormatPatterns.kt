package app.format2

import java.util.regex.Pattern
import markup.TagPatterns

/**
 * The markup patterns by the names the food score texts use: bold text in <b> tags, and plain text.
 */
object FormatPatterns {
    val PATTERN_B_MAIN: Pattern = TagPatterns.boldPattern
    val PATTERN_TEXT: Pattern = TagPatterns.plainTextPattern
}
