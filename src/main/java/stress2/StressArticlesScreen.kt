/*
 * Renders a stress article section: the list composable writes an uppercase localized heading and
 * then one clickable card row per entry, and each row shows a cropped Coil image, a title of up to
 * two lines, a reading-time caption and a trailing status icon. The list owns one coroutine scope
 * that is remembered across recompositions and passed, with each entry's props, to the click
 * action built for that row, so all rows share it. Colours and text styles come from the app's
 * composition locals.
 */
package stress2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.request.crossfade
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import app.compose.draw.clickable as clickableArea
import androidx.compose.ui.res.stringResource as localizedString
import java.util.Locale

@Composable
fun StressArticleItem(
    props: StressArticleItemProps,
    testTag: String,
    onClick: () -> Unit
) {
    // Clipping before the background and click modifiers keeps the fill inside the 12dp corners,
    // and because the padding comes after the click modifier, the padded margin is clickable too.
    // The two padding calls add up to 6dp top and bottom, 6dp start and 16dp end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(testTag)
            .clip(RoundedCornerShape(12.dp))
            .background(LocalAppColors.current.cardBackground, RectangleShape)
            .clickableArea(onClick)
            .padding(vertical = 6.dp)
            .padding(start = 6.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val imageShape = RoundedCornerShape(6.dp)
        // A new request is built from the current context on every recomposition, and crossfade
        // animates the change to the loaded image.
        val requestBuilder = coil3.request.ImageRequest.Builder(LocalContext.current)
        requestBuilder.data(props.imageUrl)
        requestBuilder.crossfade(true)
        // The same 6dp shape clips the 80dp image and is handed to both slot lambdas, so all of
        // them share the same corners.
        StressArticleImage(
            requestBuilder.build(),
            Modifier.size(80.dp).clip(imageShape),
            { ArticleImagePlaceholder(imageShape) },
            { ArticleImageFallback(imageShape) },
            null,
            null,
            ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives the text the width left over after the image, the 16dp spacer and the
        // 24dp icon, so a long title is cut to two lines with an ellipsis instead of pushing the
        // icon out.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 20.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = localizedString(props.titleResId),
                color = LocalAppColors.current.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocalAppTypography.current.articleTitle
            )
            // The minute count fills the format argument of the localized string.
            Text(
                text = localizedString(R.string.stress_article_min_read, props.readingTimeMinutes),
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.caption
            )
        }

        // Completed articles show a check mark with the completed tint, and others show a chevron
        // with the default tint.
        val iconRes = if (props.isCompleted) R.drawable.ic_check_mark_complete else R.drawable.ic_chevron
        // Keyed on the drawable id, so the semantics object is rebuilt only when the completion
        // state changes the icon.
        val iconSemantics = remember(iconRes) { IconSemantics(iconRes) }
        val iconModifier = Modifier
            .size(24.dp)
            .semantics(mergeDescendants = false, properties = iconSemantics)
        val iconPainter = painterResource(iconRes)
        val iconTint = if (props.isCompleted) {
            LocalAppColors.current.iconCompleted
        } else {
            LocalAppColors.current.iconDefault
        }
        Icon(
            painter = iconPainter,
            contentDescription = null,
            modifier = iconModifier,
            tint = iconTint
        )
    }
}

@Composable
fun StressArticleList(
    articles: ArrayList<StressArticleItemProps>,
    modifier: Modifier
) {
    // One scope serves the whole list and survives recomposition, so the click actions keep
    // receiving the same scope.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(top = 32.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = localizedString(R.string.stress_articles_section_title).uppercase(),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.sectionTitle
        )

        articles.forEachIndexed { index, articleProps ->
            val testTag = "StressArticle_%d".format(index)
            // The action is reused until either the scope or this entry's props change.
            val onClick = remember(coroutineScope, articleProps) {
                ArticleClickAction(coroutineScope, articleProps)
            }
            StressArticleItem(
                props = articleProps,
                testTag = testTag,
                onClick = onClick
            )
        }
    }
}
