package sollaria

import java.util.regex.Pattern

internal object SollaRia {
    /**
     * Anchored at the input start; the lazy [\s\S] body may span newlines and ends at the first
     * closing tag.
     */
    val heading1Pattern: Pattern = Pattern.compile("^<H1>([\\s\\S]+?)</H1>")
    val heading2Pattern: Pattern = Pattern.compile("^<H2>([\\s\\S]+?)</H2>")
    val heading3Pattern: Pattern = Pattern.compile("^<H3>([\\s\\S]+?)</H3>")
    val boldPattern: Pattern = Pattern.compile("^<sb>([\\s\\S]+?)</sb>")
    /**
     * Stops before a symbol, a newline, two or more spaces before a newline, a word:nonspace run,
     * or the end.
     */
    val inlineTextPattern: Pattern = Pattern.compile(
        "^[\\s\\S]+?(?=[^0-9A-Za-z\\s\\u00c0-\\uffff]|\\n| {2,}\\n|\\w+:\\S|\$)"
    )

    /** The article markup's rules by the names the article page reads: <sb> bold, <i> italic, <hl> highlight, plain text. */
    val PATTERN_SB: Pattern get() = boldPattern

    /** The lesson markup's headings by the names the lesson page reads. */
    val PATTERN_H1: Pattern get() = heading1Pattern
    val PATTERN_H2: Pattern get() = heading2Pattern
    val PATTERN_H3: Pattern get() = heading3Pattern
    val PATTERN_I: Pattern = Pattern.compile("^<i>([\\s\\S]+?)</i>")
    val PATTERN_HL: Pattern = Pattern.compile("^<hl>([\\s\\S]+?)</hl>")
    val PATTERN_TEXT: Pattern get() = inlineTextPattern
}
