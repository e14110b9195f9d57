/*
 * Regular expressions for tokenizing marked-up text from its current start. Each tag pattern needs
 * the tag at the start of the input and captures the shortest inner text up to the first closing
 * tag, newlines included.
 */
package markup

import java.util.regex.Pattern

object TagPatterns {
    val h1Pattern: Pattern = """^<H1>([\s\S]+?)</H1>""".toPattern()
    val h2Pattern: Pattern = """^<H2>([\s\S]+?)</H2>""".toPattern()
    val h3Pattern: Pattern = """^<H3>([\s\S]+?)</H3>""".toPattern()
    val chapterH1Pattern: Pattern = """^<CH1>([\s\S]+?)</CH1>""".toPattern()
    val chapterH2Pattern: Pattern = """^<CH2>([\s\S]+?)</CH2>""".toPattern()
    val chapterH3Pattern: Pattern = """^<CH3>([\s\S]+?)</CH3>""".toPattern()
    val highlightPattern = """^<hl>([\s\S]+?)</hl>""".toPattern()
    val codePattern = """^<c>([\s\S]+?)</c>""".toPattern()
    val boldPattern = """^<b>([\s\S]+?)</b>""".toPattern()
    /**
     * Plain text runs lazily until the next symbol, newline, double-space line break, word:token
     * pair or end of input; for example "abc<b>x</b>" yields "abc".
     */
    val plainTextPattern: Pattern = """^[\s\S]+?(?=[^0-9A-Za-z\s\u00c0-\uffff]|\n| {2,}\n|\w+:\S|$)""".toPattern()
}
