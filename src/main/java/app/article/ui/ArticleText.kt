/*
 * Renders one text block of an article. The item's string resource is parsed as markup into styled
 * text, and the colour and typography are chosen from the item's TextType using LocaleTheme
 * locals.
 */
package app.article.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser
import com.jalvivo.obvibex.course.screens.guidance.ArticleContentProps
import markup2.MarkupTreeBuilder
import androidx.compose.ui.res.stringResource
import text.spans.StyleNode
import app.theme.LocaleTheme

@Composable
fun ArticleText(item: ArticleContentProps.Text, parser: MarkupParser<Any, StyleNode<Any>, Any>) {
    val styledText = MarkupTreeBuilder.parse(stringResource(item.textResId), parser).toAnnotatedString()
    val colorsLocal = LocaleTheme.colorsLocal.current
    val typographyLocal = LocaleTheme.typographyLocal.current
    // TITLE and SUBTITLE share textPrimary, while body TEXT is drawn in textSecondary. Because
    // this when is an expression with no else branch, the compiler requires every TextType to be
    // handled here.
    val color = when (item.type) {
        ArticleContentProps.Text.TextType.TITLE,
        ArticleContentProps.Text.TextType.SUBTITLE -> colorsLocal.textPrimary
        ArticleContentProps.Text.TextType.TEXT -> colorsLocal.textSecondary
    }
    // For example, a SUBTITLE item is drawn in headlineLarge with textPrimary, and a TEXT item in
    // bodyLargeSpaced with textSecondary.
    val style = when (item.type) {
        ArticleContentProps.Text.TextType.TITLE -> typographyLocal.titleSmall
        ArticleContentProps.Text.TextType.SUBTITLE -> typographyLocal.headlineLarge
        ArticleContentProps.Text.TextType.TEXT -> typographyLocal.bodyLargeSpaced
    }
    // The test tag lets UI tests find article text nodes.
    Text(
        text = styledText,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("articleTextTestTag"),
        color = color,
        style = style
    )
}
