/*
 * Builds one stories page from string and image resource IDs. It resolves the body text, colours
 * it, and passes the title, subtitle and an image page to the shared page template.
 */
package app.carousel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.jalvivo.obvibex.storiescore.ui.StoriesPageTemplate
import app.theme.LocaleTheme
import app.commonui.elements.HighlightParser
import app.commonui.elements.toColoredAnnotatedString
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.BoxScope

@Composable
fun StoriesScreen(
    innerPadding: PaddingValues,
    imageRes: Int,
    titleRes: Int,
    textRes: Int,
    highlighted: Boolean = false,
    content: (@Composable BoxScope.() -> Unit)? = PlaceholderComposables.contentLambda
) {
    val text = stringResource(textRes)
    // When highlighted is true, the whole text gets the theme's highlight colour. Otherwise
    // HighlightParser receives the primary text colour and the raw text.
    val coloredText = if (highlighted) {
            text.toColoredAnnotatedString(
                color = LocaleTheme.colorsLocal.current.highlight
            )
        } else {
            HighlightParser.parse(LocaleTheme.colorsLocal.current.textPrimary, text)
        }

    StoriesPageTemplate(
        contentPadding = innerPadding,
        title = stringResource(titleRes),
        subTitle = coloredText,
        content = { PrepareEquipmentPage(imageRes, content) }
    )
}
