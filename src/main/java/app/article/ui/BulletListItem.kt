/*
 * Renders one bullet list entry as a row. A 6dp round marker sits on the left, and a column fills
 * the remaining width with the main markup text and, when present, a second markup paragraph
 * beneath it. The item's BulletListType changes only the main text's style; the subtitle always
 * uses bodyLargeSpaced.
 */
package app.article.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser
import com.jalvivo.obvibex.course.screens.guidance.ArticleContentProps
import markup2.MarkupTreeBuilder
import androidx.compose.ui.res.stringResource
import text.spans.StyleNode
import app.theme.LocaleTheme

@Composable
fun BulletListItem(item: ArticleContentProps.BulletListItem, parser: MarkupParser<Any, StyleNode<Any>, Any>) {
    val styledString = MarkupTreeBuilder.parse(stringResource(item.textResId), parser).toAnnotatedString()
    val colorsLocal = LocaleTheme.colorsLocal.current
    val typographyLocal = LocaleTheme.typographyLocal.current
    // NORMAL maps to bodyLargeSpaced and HEADLINE to headlineMedium. Because the when is
    // exhaustive with no else branch, a new BulletListType will not compile until it is mapped
    // here.
    val style = when (item.type) {
        ArticleContentProps.BulletListItem.BulletListType.NORMAL -> typographyLocal.bodyLargeSpaced
        ArticleContentProps.BulletListItem.BulletListType.HEADLINE -> typographyLocal.headlineMedium
    }
    // The marker's 7dp top padding moves it down from the row's top edge instead of centring it
    // vertically. As a result, it stays beside the first text line even when the text wraps onto
    // several lines.
    Row(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        // Round bullet marker
        Box(
            modifier = Modifier
                .padding(top = 7.dp)
                .size(6.dp)
                .clip(CircleShape)
                .background(colorsLocal.bulletBackground, RectangleShape)
        )
        // fillMaxWidth inside the Row takes only the width left after the marker.
        Column(modifier = Modifier.wrapContentHeight().fillMaxWidth()) {
            Text(
                text = styledString,
                modifier = Modifier.padding(start = 8.dp, end = 12.dp),
                color = colorsLocal.textPrimary,
                style = style
            )
            // The spacer and subtitle are composed only when subtitleResId is non-null; a null
            // value leaves just the main text.
            item.subtitleResId?.let { subtitleResId ->
                val subtitle = MarkupTreeBuilder.parse(stringResource(subtitleResId), parser).toAnnotatedString()
                Spacer(modifier = Modifier.height(8.dp))
                // Uses the same 8dp start and 12dp end padding as the main text, so both
                // paragraphs line up after the marker.
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(start = 8.dp, end = 12.dp),
                    color = colorsLocal.textPrimary,
                    style = typographyLocal.bodyLargeSpaced
                )
            }
        }
    }
}
