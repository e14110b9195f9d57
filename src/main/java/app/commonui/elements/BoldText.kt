/*
 * Builds bold-marked text in two ways. markdownBoldPrefix wraps the label before the first colon
 * in Markdown bold markers. parseBold and its two parseBoldTags wrappers turn <b>...</b> markup
 * into an AnnotatedString with styled spans.
 */
package app.commonui.elements

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.graphics.Color

fun markdownBoldPrefix(boldText: String): String {

    // Only the first colon splits the text. For example, "Name : Ada: x" gives "**Name:** Ada: x".
    // Text with no colon comes back unchanged.
    return if ((boldText.indexOf(":")) != -1) {
        val boldTextKey = boldText.substring(
            0,
            boldText.indexOf(":")
        ).trim()
        val result = boldText.substring(
            boldText.indexOf(":") + 1
        )

        "**${boldTextKey}:** ${result.trimStart()}"
    }else{
        boldText
    }

}

fun String.parseBold(
                  color: Color? = null,
                  fontWeight: FontWeight = FontWeight.Bold
): AnnotatedString {
    return buildAnnotatedString {
        var isBold = false
        // Splitting on both tags puts the tagged text at the odd indexes, so "a<b>b</b>c" gives
        // ["a","b","c"]. The bold state flips at every tag of either kind, so the styling follows
        // the tag count, not the tag name.
        val segments = this@parseBold.split("<b>", "</b>")
        for (segment in segments) {
            if (isBold) {
                // A null color maps to Color.Unspecified, which keeps the surrounding color so
                // that only the weight changes.
                val spanColor = color ?: Color.Unspecified
                withStyle(style = SpanStyle(color = spanColor, fontWeight = fontWeight)) {
                    append(segment)
                }
            } else {
                append(segment)
            }
            // Toggle between not bold (even index) and bold (odd index)
            isBold = !isBold
        }
    }
}

/** The form the stories call parseBold in: the text's <b>...</b> parts in [color] and [fontWeight]. */
fun parseBoldTags(text: String, color: Color? = null, fontWeight: FontWeight = FontWeight.Bold): AnnotatedString =
    text.parseBold(color, fontWeight)

/** The extension form of parseBoldTags. */
@JvmName("parseBoldTagsOf")
fun String.parseBoldTags(color: Color? = null, fontWeight: FontWeight = FontWeight.Bold): AnnotatedString =
    parseBold(color, fontWeight)
