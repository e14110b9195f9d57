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
}
