/*
 * Builds an annotated string that styles and tags each link phrase found in the text, then maps a
 * tap's character offset back to the tag of the phrase under it.
 */
package linktext

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString

/**
 * [text] with each key of [links] drawn in [linkStyle]; tapping one calls [onLinkClick] with its
 * value (the link's tag).
 */
@Suppress("DEPRECATION")
@Composable
fun LinkText(
    text: String,
    links: Map<String, String>,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    linkStyle: SpanStyle = SpanStyle(),
    onLinkClick: (String) -> Unit,
) {
    val annotated = buildAnnotatedString {
        append(text)
        // indexOf finds only the first occurrence, so a phrase that appears twice is linked once,
        // and a phrase that is absent (-1) is skipped.
        links.forEach { (part, tag) ->
            val start = text.indexOf(part)
            if (start >= 0) {
                addStyle(linkStyle, start, start + part.length)
                addStringAnnotation(LINK_TAG, tag, start, start + part.length)
            }
        }
    }
    // A tap outside every phrase finds no annotation and calls nothing; where phrases overlap, the
    // first annotation wins.
    ClickableText(text = annotated, modifier = modifier, style = style) { offset ->
        annotated.getStringAnnotations(LINK_TAG, offset, offset).firstOrNull()?.let { onLinkClick(it.item) }
    }
}

/**
 * The tag keeps these annotations apart from any other string annotations in the text.
 */
private const val LINK_TAG = "link"
