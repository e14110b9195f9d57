package links

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString

private const val LINK_TAG = "link"

/**
 * [text] with each key of [links] found in it drawn in [linkStyle]; tapping one calls [onLinkClick]
 * with that key's value (written from its callers).
 */
@Composable
fun LinkifiedText(
    text: String,
    links: Map<String, String>,
    modifier: Modifier = Modifier,
    style: TextStyle,
    linkStyle: SpanStyle,
    onLinkClick: (String) -> Unit,
) {
    val annotated = buildAnnotatedString {
        append(text)
        links.forEach { (linkText, link) ->
            val start = text.indexOf(linkText)
            if (start >= 0) {
                addStyle(linkStyle, start, start + linkText.length)
                addStringAnnotation(LINK_TAG, link, start, start + linkText.length)
            }
        }
    }
    ClickableText(text = annotated, modifier = modifier, style = style) { offset ->
        annotated.getStringAnnotations(LINK_TAG, offset, offset).firstOrNull()?.let { onLinkClick(it.item) }
    }
}
