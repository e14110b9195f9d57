package app.commonui.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

/**
 * The consent screens' form of [HyperlinkText]: the full text, its links (visible text to tag) and the click on a
 * link's tag.
 */
@Composable
fun HyperlinkText(
    fullText: String,
    hyperLinks: Map<String, String>,
    onClick: (String) -> Unit,
    textStyle: TextStyle,
    linkStyle: SpanStyle,
    modifier: Modifier = Modifier,
) = HyperlinkText(text = fullText, links = hyperLinks, modifier = modifier, style = textStyle, linkStyle = linkStyle, onLinkClick = onClick)
