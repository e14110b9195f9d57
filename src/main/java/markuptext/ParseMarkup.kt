package markuptext

import androidx.compose.ui.text.AnnotatedString
import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser
import markup2.MarkupTreeBuilder
import text.spans.StyleNode

/**
 * Parses [text] with [parser]'s rules into styled text (written from its callers): the tree
 * builder's parse under the name the fasting cards call.
 */
fun parseMarkup(
    text: CharSequence,
    parser: MarkupParser<Any, StyleNode<Any>, Any>,
): AnnotatedString.Builder = MarkupTreeBuilder.parse(text, parser)
