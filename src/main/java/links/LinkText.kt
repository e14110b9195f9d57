package links

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

/** The link text in the form the profile header calls it: a tap on any of [links] runs [onClick]. */
@Composable
fun LinkText(
    text: String,
    links: Map<String, String>,
    modifier: Modifier,
    style: TextStyle,
    linkStyle: SpanStyle,
    onClick: () -> Unit,
) = linktext.LinkText(text, links, modifier, style, linkStyle) { onClick() }
