/*
 * Lays out one article card inside a ConstraintLayout: the title and an optional subtitle are
 * stacked at the top left, the reading time is pinned to the bottom left, and a 120 dp thumbnail
 * sits centered vertically at the right edge. All three texts stretch from the 16 dp start margin
 * to the image's start, so the image's placement sets their width.
 */
package guidance

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.jalvivo.workoutme.R
import app.compose.draw.NumberFormatter
import kotlin.time.DurationUnit
import app.theme.LocaleTheme

/**
 * Content of an article item: title, subtitle, reading time and thumbnail.
 */
@Composable
internal fun ConstraintLayoutScope.ArticleItemContent(
    article: ArticleProps
) {
    // All references are created up front because the texts link to imageRef before the Image that
    // claims it is declared.
    val titleRef = createRef()
    val subtitleRef = createRef()
    val timeRef = createRef()
    val imageRef = createRef()

    Text(
        text = stringResource(article.title),
        modifier = Modifier
            .constrainAs(titleRef) {
                top.linkTo(parent.top, 16.dp)
                start.linkTo(parent.start, 16.dp)
                // With fillToConstraints the width is the gap between the start margin and the
                // image, so a long title wraps and is cut with an ellipsis after two lines instead
                // of running under the thumbnail.
                end.linkTo(imageRef.start, 16.dp)
                width = Dimension.fillToConstraints
            },
        color = LocaleTheme.colorsLocal.current.textPrimary,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = LocaleTheme.typographyLocal.current.headlineMedium
    )

    // A null subtitle emits nothing and leaves subtitleRef unused; the reading time does not hang
    // off it, since it is anchored to the parent's bottom.
    article.subtitle?.let { subtitle -> Text(
        text = stringResource(subtitle),
        modifier = Modifier.constrainAs(subtitleRef) {
            // Placed 4 dp below the title's bottom, so a two-line title pushes it down.
            top.linkTo(titleRef.bottom, 4.dp)
            start.linkTo(parent.start, 16.dp)
            end.linkTo(imageRef.start, 16.dp)
            width = Dimension.fillToConstraints
        },
        color = LocaleTheme.colorsLocal.current.textSecondary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = LocaleTheme.typographyLocal.current.bodySmall
    ) }

    // The duration is truncated to whole minutes before formatting: 90 seconds shows 1, and
    // anything under a minute shows 0.
    Text(
        text = stringResource(
            R.string.article_time_to_read_minutes,
            NumberFormatter.format(article.timeToRead.toLong(DurationUnit.MINUTES).toInt())
        ),
        modifier = Modifier.constrainAs(timeRef) {
            start.linkTo(parent.start, 16.dp)
            end.linkTo(imageRef.start, 16.dp)
            bottom.linkTo(parent.bottom, 16.dp)
            width = Dimension.fillToConstraints
        },
        color = LocaleTheme.colorsLocal.current.textTertiary,
        maxLines = 2,
        style = LocaleTheme.typographyLocal.current.bodySmall
    )

    Image(
        painter = painterResource(id = article.imageResourceId),
        contentDescription = stringResource(R.string.article_thumbnail_description),
        modifier = Modifier
            .testTag("articleImageTestTag")
            .padding(4.dp)
            .constrainAs(imageRef) {
                end.linkTo(parent.end)
                centerVerticallyTo(parent)
            }
            .size(120.dp, 120.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(LocaleTheme.colorsLocal.current.background, RoundedCornerShape(12.dp)),
        contentScale = ContentScale.Crop
    )
}
