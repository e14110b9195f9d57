package clickabletext

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

/**
 * This text with each of [clickableParts] (its first occurrence) marked as an underlined link that
 * runs [onClick] when tapped. Empty parts and parts the text does not hold are left out.
 */
fun String.toClickableAnnotatedString(
    clickableParts: List<String>,
    onClick: () -> Unit,
): AnnotatedString = buildAnnotatedString {
    append(this@toClickableAnnotatedString)
    clickableParts.filter { it.isNotEmpty() }.forEach { part ->
        val start = this@toClickableAnnotatedString.indexOf(part)
        if (start >= 0) {
            addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, start + part.length)
            addLink(LinkAnnotation.Clickable(part) { onClick() }, start, start + part.length)
        }
    }
}
