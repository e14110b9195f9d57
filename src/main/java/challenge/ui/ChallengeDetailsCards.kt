/*
 * Lays out a day's tip on the challenge details screen: a tip card, then an optional image and an
 * optional quote, stacked in one column. TipItem picks which parts appear from the DayTip fields,
 * while TipCard and QuoteCard each draw one rounded, themed card. Colors and text styles come from
 * the LocaleTheme locals. Each card carries a test tag so UI tests can find it.
 */
package challenge.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import app.challenges.details.DayTip
import coil.compose.AsyncImage
import com.jalvivo.workoutme.R

@Composable
fun TipItem(
    tip: DayTip,
    modifier: Modifier = Modifier,
) {
    // The 32dp spacing applies only between children that are actually emitted, so a missing image
    // or quote leaves no empty gap.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        TipCard(text = tip.description)

        // The image shows only for a non-null, non-blank URL; an empty or whitespace-only value
        // skips the request entirely.
        if (!tip.imageUrl.isNullOrBlank()) {
            // Crop scaling fills the full width, and the 24dp clip rounds the cropped result.
            AsyncImage(
                model = tip.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(24.dp))
                    .testTag("CHALLENGE_DETAILS_IMAGE_CARD_TEST_TAG"),
                contentScale = ContentScale.Crop
            )
        }

        // The quote must be non-blank, but the author may still be null and is checked again
        // inside QuoteCard.
        if (!tip.quote.isNullOrBlank()) {
            QuoteCard(text = tip.quote, author = tip.author)
        }
    }
}

@Composable
fun TipCard(
    modifier: Modifier = Modifier,
    text: String,
) {
    // Clip comes before background so the fill takes the 16dp rounded shape; the Box's size comes
    // from the padded text column.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(LocaleTheme.colorsLocal.current.tipCardBackground)
            .fillMaxWidth()
            .testTag("CHALLENGE_DETAILS_TIP_CARD_TEST_TAG"),
    ) {
        // matchParentSize lets the decorative image cover whatever size the Column gives the Box
        // without changing that size, and it is faded to a quarter opacity.
        Image(
            painter = painterResource(R.drawable.bg_blur_tip),
            contentDescription = null,
            modifier = Modifier
                .matchParentSize()
                .alpha(0.25f),
        )

        Column(
            modifier = Modifier.padding(20.dp),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_sparkles),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .size(16.dp),
                    tint = LocaleTheme.colorsLocal.current.tipSparkle,
                )

                Text(
                    text = stringResource(R.string.challenges_details_every_day_tips_title),
                    color = LocaleTheme.colorsLocal.current.tipSparkle,
                    style = LocaleTheme.typography.bodyMediumSemibold,
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = text,
                modifier = Modifier.testTag("CHALLENGE_DETAILS_TIP_CARD_TEXT_TEST_TAG"),
                color = LocaleTheme.colorsLocal.current.textPrimary,
                style = LocaleTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
fun QuoteCard(
    text: String,
    author: String?,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here: clip and background come before padding, so the color fills the
    // padded area and the content sits inset by 20dp at the sides, 16dp at the top and 24dp at the
    // bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(LocaleTheme.colorsLocal.current.quoteCardBackground)
            .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 24.dp)
            .testTag("CHALLENGE_DETAILS_QUOTE_CARD_TEST_TAG"),
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_smart_quotes),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = LocaleTheme.colorsLocal.current.iconAccent,
        )

        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = text,
            color = LocaleTheme.colorsLocal.current.textPrimary,
            style = LocaleTheme.typography.bodyMedium,
        )

        // The spacer sits inside this check, so a missing or blank author leaves no trailing 8dp
        // gap; the name aligns to the end edge.
        if (!author.isNullOrBlank()) {
            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = author,
                modifier = Modifier.align(Alignment.End),
                color = LocaleTheme.colorsLocal.current.textSecondary,
                style = LocaleTheme.typography.bodySmallSemibold,
            )
        }
    }
}
