/*
 * Converts Markdown-like text into an AnnotatedString, one input line at a time. Fence lines
 * starting with ``` toggle a monospace code mode. Other lines first take a line-level style from a
 * header, quote or list prefix. Two range lists are then built from the regex patterns below:
 * links and inline styles. Overlaps within each list are dropped, and a left-to-right walk appends
 * plain text, styled content with its markers removed, and clickable links. Styles do not nest:
 * each range's text gets only its own span and is not parsed again.
 */
package app.compose.draw

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle

/*
 * Pure utility for parsing simple Markdown syntax
 * and producing an [AnnotatedString] with appropriate [SpanStyle]s.
 *
 * Supports:
 * - ***bold italic*** and ___bold italic___
 * - **bold**
 * - *italic* and _italic_
 * - ~~strikethrough~~
 * - `inline code`
 * - > blockquote
 * - - bullet list items
 * - 1. numbered list items
 * - [link text](url) markdown links
 */

// Compiled regex patterns
private val linkPattern = Regex("""\[([^\]]+)\]\(([^)]+)\)""")
/**
 * Matches up to the next whitespace, so a closing parenthesis right after a URL becomes part of
 * the match; the containment check below drops such matches when they fall inside a markdown link.
 */
private val urlPattern = Regex("""https?://[^\s]+""")
private val boldItalicStarPattern = Regex("""\*\*\*(.+?)\*\*\*""")
/**
 * Matches one opening star and a double closing star, e.g. *ab**; the lookarounds stop it from
 * starting inside ** or ending inside ***.
 */
private val italicStarPattern = Regex("""(?<!\*)\*(?!\*)([^*]+?)\*\*(?!\*)""")
private val boldStarPattern = Regex("""\*\*(.+?)\*\*""")
/**
 * Mirror of italicStarPattern: a double opening star closed by a single star, e.g. **ab*; in
 * **ab** the closing star is followed by another star, so it does not match.
 */
private val boldStarItalicPattern = Regex("""\*\*([^*]+?)\*(?!\*)""")
private val inlineCodePattern = Regex("""`([^`]+)`""")
/**
 * Single stars only: the lookarounds on both sides reject stars that belong to ** or ***.
 */
private val italicPattern = Regex("""(?<!\*)\*(?!\*)(.+?)(?<!\*)\*(?!\*)""")
private val strikethroughPattern = Regex("""~~(.+?)~~""")
private val boldItalicUnderscorePattern = Regex("""___(.+?)___""")
private val boldUnderscorePattern = Regex("""__(.+?)__""")
private val italicUnderscorePattern = Regex("""(?<!_)_(?!_)(.+?)(?<!_)_(?!_)""")
/**
 * Both patterns begin with the same digits-dot-space prefix, so a prefix hit guarantees the item
 * pattern matches and the !! below holds.
 */
private val orderedListPrefixPattern = Regex("""^\d+\. """)
private val orderedListItemPattern = Regex("""^(\d+\. )(.*)""")

/**
 * Convert a markdown [String] into an [AnnotatedString] with spans applied.
 *
 * @param textStyle Base [TextStyle] used for regular text.
 * @param boldTextStyle Base [TextStyle] used for bold text variants.
 * @param linkColor Color for markdown links and URLs.
 */
fun String.formatMarkdownText(
    textStyle: TextStyle,
    boldTextStyle: TextStyle,
    linkColor: Color
): AnnotatedString {
    // Built once per call; bold variants come from boldTextStyle and the rest from textStyle, and
    // each replaces the line's base span rather than merging with it.
    val baseSpan = textStyle.toSpanStyle()
    val boldSpan = boldTextStyle.toSpanStyle()
    val italicSpan = textStyle.copy(fontStyle = FontStyle.Italic).toSpanStyle()
    val boldItalicSpan = boldTextStyle.copy(fontStyle = FontStyle.Italic).toSpanStyle()
    val codeSpan = textStyle.copy(fontFamily = FontFamily.Monospace).toSpanStyle()
    val strikeSpan = textStyle.copy(textDecoration = TextDecoration.LineThrough).toSpanStyle()

    // Markdown link styling
    val mdLinkSpanStyle = SpanStyle(
        color = linkColor,
        textDecoration = TextDecoration.Underline
    )
    // Pressed links keep the colour but scale its alpha by 0.6, e.g. an opaque link colour drops
    // to alpha 0.6 while pressed.
    val linkStyles = TextLinkStyles(
        style = mdLinkSpanStyle,
        pressedStyle = mdLinkSpanStyle.copy(color = linkColor.copy(alpha = linkColor.alpha * 0.6f))
    )

    return buildAnnotatedString {
        // Splitting on \n alone means an empty string yields one empty line and an empty result,
        // and a trailing \r stays in the line text.
        val lines = this@formatMarkdownText.split("\n")
        var isFirstLine = true
        var inCodeBlock = false

        for (line in lines) {
            // Fence lines toggle code mode and emit nothing, not even a newline; an unclosed fence
            // leaves every later line as code.
            if (line.startsWith("```")) {
                inCodeBlock = !inCodeBlock
                continue
            }

            // The newline goes before each emitted line except the first, so the result never ends
            // with one.
            if (!isFirstLine) append("\n")
            isFirstLine = false

            // Code-block lines are appended verbatim in monospace, skipping prefix and inline
            // parsing.
            if (inCodeBlock) {
                withStyle(codeSpan) { append(line) }
                continue
            }

            // Determine line-level base style (headers)
            val (content, lineBaseSpan) = when {
                // Headers strip the marker and scale textStyle.fontSize, e.g. "### Title" at 16sp
                // becomes "Title" at 17.6sp bold; this scaling needs a specified font size.
                line.startsWith("### ") -> line.substring(4) to textStyle.copy(
                    fontSize = textStyle.fontSize * 1.1f,
                    fontWeight = FontWeight.Bold
                ).toSpanStyle()
                line.startsWith("## ") -> line.substring(3) to textStyle.copy(
                    fontSize = textStyle.fontSize * 1.25f,
                    fontWeight = FontWeight.Bold
                ).toSpanStyle()
                line.startsWith("# ") -> line.substring(2) to textStyle.copy(
                    fontSize = textStyle.fontSize * 1.5f,
                    fontWeight = FontWeight.Bold
                ).toSpanStyle()
                // Quote lines lose the "> " marker and use the italic span as their base.
                line.startsWith("> ") -> line.substring(2) to italicSpan
                // Any of the three bullet markers is replaced by "• ", keeping the rest of the
                // line.
                line.startsWith("- ") || line.startsWith("* ") || line.startsWith("+ ") ->
                    "• ${line.substring(2)}" to baseSpan
                // Numbered items keep their number prefix unchanged, so "2. item" renders as "2.
                // item" in the base span.
                orderedListPrefixPattern.find(line) != null -> {
                    val match = orderedListItemPattern.find(line)!!
                    "${match.groupValues[1]}${match.groupValues[2]}" to baseSpan
                }
                else -> line to baseSpan
            }

            // Collect all match segments, prioritizing higher precedence
            data class MarkdownSegment(
                val matchStart: Int,
                val matchEnd: Int,
                val contentStart: Int,
                val contentEnd: Int,
                val spanStyle: SpanStyle
            )

            // In both segment types the end index is exclusive; in MarkdownSegment contentEnd is
            // inclusive, which is why the walk appends up to contentEnd + 1.
            data class LinkSegment(
                val start: Int,
                val end: Int,
                val url: String,
                val displayText: String
            )

            val segments = mutableListOf<MarkdownSegment>()
            val linkSegments = mutableListOf<LinkSegment>()

            // Markdown links [text](url)
            for (m in linkPattern.findAll(content)) {
                /**
                 * The end is range.last + 1, so it is exclusive; the URL comes from group 2 and
                 * the shown text from group 1.
                 */
                linkSegments.add(LinkSegment(m.range.first, m.range.last + 1, m.groupValues[2], m.groupValues[1]))
            }

            // Plain URLs
            for (m in urlPattern.findAll(content)) {
                if (linkSegments.any { m.range.first >= it.start && m.range.last < it.end }) continue
                linkSegments.add(LinkSegment(m.range.first, m.range.last + 1, m.value, m.value))
            }

            // Apply markdown patterns in priority order
            // ***bold italic***
            for (m in boldItalicStarPattern.findAll(content)) {
                // This pass and the **bold** pass check only links; their overlaps with other
                // passes are settled by the fold further down.
                if (linkSegments.any { m.range.first >= it.start && m.range.last < it.end }) continue
                segments.add(MarkdownSegment(m.range.first, m.range.last + 1, m.range.first + 3, m.range.last - 3, boldItalicSpan))
            }

            // ___bold italic___
            for (m in boldItalicUnderscorePattern.findAll(content)) {
                if (linkSegments.any { m.range.first >= it.start && m.range.last < it.end }) continue
                // Skips matches wholly inside a range already found by an earlier pass, so pass
                // order decides which nested marker survives.
                if (segments.any { m.range.first >= it.matchStart && m.range.last < it.matchEnd }) continue
                segments.add(MarkdownSegment(m.range.first, m.range.last + 1, m.range.first + 3, m.range.last - 3, boldItalicSpan))
            }

            // *text** rendered as bold italic
            for (m in italicStarPattern.findAll(content)) {
                if (linkSegments.any { m.range.first >= it.start && m.range.last < it.end }) continue
                if (segments.any { m.range.first >= it.matchStart && m.range.last < it.matchEnd }) continue
                // For *ab** at 0..4, content runs from 1 to last - 2 = 2, giving "ab".
                segments.add(MarkdownSegment(m.range.first, m.range.last + 1, m.range.first + 1, m.range.last - 2, boldItalicSpan))
            }

            // **bold** (must come after **bold italic**)
            for (m in boldStarPattern.findAll(content)) {
                if (linkSegments.any { m.range.first >= it.start && m.range.last < it.end }) continue
                // In ***a*** this also finds **a* at 0..5; the fold keeps the longer bold-italic
                // range with the same start and drops this one.
                segments.add(MarkdownSegment(m.range.first, m.range.last + 1, m.range.first + 2, m.range.last - 2, boldSpan))
            }

            // **text* rendered as bold
            for (m in boldStarItalicPattern.findAll(content)) {
                if (linkSegments.any { m.range.first >= it.start && m.range.last < it.end }) continue
                if (segments.any { m.range.first >= it.matchStart && m.range.last < it.matchEnd }) continue
                // For **ab* at 0..4, content runs from 2 to last - 1 = 3, giving "ab".
                segments.add(MarkdownSegment(m.range.first, m.range.last + 1, m.range.first + 2, m.range.last - 1, boldSpan))
            }

            // __bold__
            for (m in boldUnderscorePattern.findAll(content)) {
                if (linkSegments.any { m.range.first >= it.start && m.range.last < it.end }) continue
                if (segments.any { m.range.first >= it.matchStart && m.range.last < it.matchEnd }) continue
                segments.add(MarkdownSegment(m.range.first, m.range.last + 1, m.range.first + 2, m.range.last - 2, boldSpan))
            }

            // `inline code`
            for (m in inlineCodePattern.findAll(content)) {
                // Code inside a style range is skipped, so **`x`** renders `x` in bold with its
                // backticks shown.
                if (segments.any { m.range.first >= it.matchStart && m.range.last < it.matchEnd }) continue
                if (linkSegments.any { m.range.first >= it.start && m.range.last < it.end }) continue
                segments.add(MarkdownSegment(m.range.first, m.range.last + 1, m.range.first + 1, m.range.last - 1, codeSpan))
            }

            // ~~strikethrough~~
            for (m in strikethroughPattern.findAll(content)) {
                if (segments.any { m.range.first >= it.matchStart && m.range.last < it.matchEnd }) continue
                if (linkSegments.any { m.range.first >= it.start && m.range.last < it.end }) continue
                segments.add(MarkdownSegment(m.range.first, m.range.last + 1, m.range.first + 2, m.range.last - 2, strikeSpan))
            }

            // *italic*
            for (m in italicPattern.findAll(content)) {
                if (segments.any { m.range.first >= it.matchStart && m.range.last < it.matchEnd }) continue
                if (linkSegments.any { m.range.first >= it.start && m.range.last < it.end }) continue
                segments.add(MarkdownSegment(m.range.first, m.range.last + 1, m.range.first + 1, m.range.last - 1, italicSpan))
            }

            // _italic_
            for (m in italicUnderscorePattern.findAll(content)) {
                if (segments.any { m.range.first >= it.matchStart && m.range.last < it.matchEnd }) continue
                if (linkSegments.any { m.range.first >= it.start && m.range.last < it.end }) continue
                segments.add(MarkdownSegment(m.range.first, m.range.last + 1, m.range.first + 1, m.range.last - 1, italicSpan))
            }

            // Sort and deduplicate overlapping segments
            val nonOverlapping = segments
                .sortedWith(compareBy<MarkdownSegment> { it.matchStart }.thenByDescending { it.matchEnd })
                .fold(emptyList<MarkdownSegment>()) { acc, seg ->
                    if (acc.any { it.matchEnd > seg.matchStart }) acc else acc + seg
                }

            // Each fold walks ranges by start, longest first, and keeps one only if no kept range
            // ends after its start; the earliest-starting, longest range wins regardless of pass
            // order.
            val nonOverlappingLinks = linkSegments
                .sortedWith(compareBy<LinkSegment> { it.start }.thenByDescending { it.end })
                .fold(emptyList<LinkSegment>()) { acc, seg ->
                    if (acc.any { it.end > seg.start }) acc else acc + seg
                }

            // Walk through content and apply segments
            val sortedSegs = nonOverlapping.sortedWith(compareBy { it.matchStart })
            val sortedLinkSegs = nonOverlappingLinks.sortedWith(compareBy { it.start })

            var pos = 0
            while (pos < content.length) {
                // Find next segment by start position
                val nextSeg = sortedSegs.firstOrNull { it.matchStart >= pos }
                // Ranges starting before pos were overlapped by an already applied range, so a
                // link cut into by a style range is never rendered as a link.
                val nextLinkSeg = sortedLinkSegs.firstOrNull { it.start >= pos }

                // When both exist, take whichever starts first
                val nextStart = when {
                    // On equal starts the style range is chosen over the link.
                    nextSeg != null && (nextLinkSeg == null || nextSeg.matchStart <= nextLinkSeg.start) -> nextSeg.matchStart
                    nextLinkSeg != null -> nextLinkSeg.start
                    else -> content.length
                }

                // Plain text before next segment or end of line
                if (nextStart > pos) {
                    // Text between ranges is the only text that gets the line-level span, such as
                    // header size or quote italics.
                    withStyle(lineBaseSpan) { append(content.substring(pos, nextStart)) }
                    pos = nextStart
                }

                // Apply the matched segment
                when {
                    nextSeg != null && nextSeg.matchStart == pos -> {
                        // Range content gets only its own span, so bold text inside a header loses
                        // the header size.
                        withStyle(nextSeg.spanStyle) {
                            append(content.substring(nextSeg.contentStart, nextSeg.contentEnd + 1))
                        }
                        pos = nextSeg.matchEnd
                    }
                    nextLinkSeg != null && nextLinkSeg.start == pos -> {
                        // A URL annotation with the pressed and normal styles, with the link span
                        // also applied directly to the displayed text.
                        val ann = LinkAnnotation.Url(nextLinkSeg.url, linkStyles)
                        withLink(ann) {
                            withStyle(linkStyles.style ?: mdLinkSpanStyle) { append(nextLinkSeg.displayText) }
                        }
                        // Resuming at the exclusive end skips the whole bracket-and-parenthesis
                        // source of a markdown link.
                        pos = nextLinkSeg.end
                    }
                }
            }
        }
    }
}
