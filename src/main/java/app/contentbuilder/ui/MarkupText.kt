/*
 * Turns a markup string into styled text and shows it full width in the primary text colour.
 */
package app.contentbuilder.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.sp
import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser
import markup2.MarkupTreeBuilder
import text.spans.StyleNode
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

@Composable
fun MarkupText(
    text: String, parser: MarkupParser<Any, StyleNode<Any>, Any>
) {

    // The given parser drives the tree built from the raw text, and the tree is then flattened
    // into one AnnotatedString.
    val annotatedText: AnnotatedString =
        MarkupTreeBuilder.parse(text, parser).toAnnotatedString()

    // Only the line height differs from the bodyLarge style; it is raised to 26.5 sp.
    Text(
        text = annotatedText,
        style = LocalAppTypography.current.bodyLarge.copy(lineHeight = 26.5.sp),
        color = LocalAppColors.current.primaryText,
        modifier = Modifier.fillMaxWidth().testTag("contentTextTestTag"),
    )
}
