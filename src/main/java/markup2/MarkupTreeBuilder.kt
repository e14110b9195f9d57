/*
 * Parses markup text into a style-node tree using a stack of cursors over source ranges, then
 * applies the root's children to an AnnotatedString builder. For each popped range, the first rule
 * that finds a match creates a segment that joins the tree. The text after the match is queued,
 * and a bounded segment is queued so that its inner range is parsed too.
 */
package markup2

import androidx.compose.ui.text.AnnotatedString
import app.tree.TreeCursor
import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser
import java.util.Stack
import text.spans.StyleNode

object MarkupTreeBuilder {

  @JvmStatic
  fun parse(source: CharSequence, parser: MarkupParser<Any, StyleNode<Any>, Any>): AnnotatedString.Builder {
    val result = AnnotatedString.Builder(0)
    val rules = parser.rules
    val stack = Stack<TreeCursor<Any, StyleNode<Any>>>()
    val root = StyleNode<Any>(null)
    if (source.isNotEmpty()) {
      stack.push(TreeCursor(root, 0, source.length))
    }

    while (stack.isNotEmpty()) {
      val leaf = stack.pop()
      val tagStart = leaf.startIndex
      val tagEnd = leaf.endIndex
      // An empty range stops the whole loop, not just this cursor.
      if (tagStart >= tagEnd) break
      val sequence = source.subSequence(tagStart, tagEnd)
      val baseOffset = leaf.startIndex
      val (rule, matcher) = rules.firstNotNullOfOrNull { rule ->
        val matcher = rule.matcher
        matcher.reset(sequence)
        if (matcher.find()) rule to matcher else null
      } ?: throw MarkupParser.ParseException("Failed to find rule to match the source", source, null)
      val offset = baseOffset + matcher.end()
      val segment = rule.createSegment(matcher, parser)
      leaf.root.addChild(segment.root)
      if (offset != leaf.endIndex) {
        stack.push(TreeCursor(leaf.root, offset, leaf.endIndex))
      }
      if (!segment.unbounded) {
        // Segment indices are relative to the matched subsequence, so they are shifted into source
        // coordinates.
        segment.startIndex += baseOffset
        segment.endIndex += baseOffset
        // Pushed last, so its inner range is parsed before the text that follows it.
        stack.push(segment)
      }

      // sanity check for broken matchers - must find a match
      runCatching {
        matcher.group(0)
      }.getOrElse {
        throw MarkupParser.ParseException("Matcher found no matches", source, it)
      }
    }
    val ast = root.children?.toMutableList() ?: ArrayList()
    for (node in ast) {
      node.applyTo(result)
    }
    return result
  }
}
