package markup.pattern

import java.util.regex.Pattern

/**
 * The markup rules as their callers build them (`PatternStyles.withStyles(pattern, style)`,
 * `PatternStyles.plainText(pattern)`): the styled rules of PatternStyles.kt and the plain text rule.
 */
object PatternStyles {

    fun withStyles(pattern: Pattern, vararg styles: Any): ObjectStylePattern = pattern.withStyles(*styles)

    /** Each match becomes a run of unstyled text. */
    fun plainText(pattern: Pattern): PlainTextPattern = PlainTextPattern(pattern)

    fun plain(pattern: Pattern): PlainTextPattern = plainText(pattern)
}
