/*
 * Renders a quote card. Markup text is parsed with the caller's parser into an AnnotatedString,
 * then centred under a tinted quote icon on a rounded card with a fixed background colour. Colours
 * and typography are read from the LocaleTheme composition locals, so this must be composed inside
 * that theme.
 */
package app.article.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser
import com.jalvivo.workoutme.R
import markup2.MarkupTreeBuilder
import text.spans.StyleNode
import app.theme.LocaleTheme

@Composable
fun ArticleQuote(
    text: String,
    parser: MarkupParser<Any, StyleNode<Any>, Any>
) {
    // Parsing happens inline during composition, so the styled text is rebuilt from the raw string
    // each time this function recomposes.
    val styledText = MarkupTreeBuilder.parse(text, parser).toAnnotatedString()
    val colorsLocal = LocaleTheme.colorsLocal.current
    val typographyLocal = LocaleTheme.typographyLocal.current
    // The clip comes before the background so that the background is cut to the 20dp rounded
    // corners. A RectangleShape background is therefore enough.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(20.dp))
            .background(Color(0xFFECF3C6), RectangleShape)
    ) {
        // The uneven padding leaves 54dp above the icon and 72dp below the text, inside the card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 54.dp, bottom = 72.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Width is fixed at 10dp and height wraps to the drawable. A null contentDescription
            // marks the icon as decorative, so accessibility services skip it.
            Icon(
                painter = painterResource(id = R.drawable.ic_article_quote),
                modifier = Modifier
                    .width(10.dp)
                    .wrapContentHeight(),
                tint = colorsLocal.quoteIconTint,
                contentDescription = null
            )
            // Starts from headlineLarge but overrides the size to 22sp and the line height to
            // 25sp. The 25dp side padding keeps centred lines away from the card edges, and the
            // 16dp top padding separates the text from the icon.
            Text(
                text = styledText,
                modifier = Modifier
                    .padding(start = 25.dp, top = 16.dp, end = 25.dp)
                    .wrapContentHeight(),
                style = typographyLocal.headlineLarge.copy(fontSize = 22.sp, lineHeight = 25.sp),
                color = colorsLocal.textSecondary,
                textAlign = TextAlign.Center
            )
        }
    }
}
