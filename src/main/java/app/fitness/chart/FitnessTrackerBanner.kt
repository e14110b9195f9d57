/*
 * Shows a tappable rounded card that leads to the fitness tracker. A 54 dp image sits on the left,
 * a title and a two-line subtitle fill the middle, and a chevron is on the right. All colours and
 * text styles come from LocaleTheme, and any tap on the card calls onClick.
 */
package app.fitness.chart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.draw.getString
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

@Composable
internal fun FitnessTrackerBanner(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The one 16 dp corner shape clips the whole card, so both the background and the click ripple
    // follow the rounded corners.
    val shape = RoundedCornerShape(16.dp)
    // Modifier order matters here. Clipping comes before clickable so the ripple stays inside the
    // corners. The background can use RectangleShape because the clip already rounds it. Padding
    // comes after the background, so the card colour also fills the 16 dp inset.
    Row(
        modifier = modifier
            .clip(shape)
            .clickable(onClick = onClick)
            .background(
                color = LocaleTheme.colorsLocal.current.cardBackground,
                shape = RectangleShape,
            )
            .padding(all = 16.dp)
            .fillMaxWidth()
            .testTag("BandCard"),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image is decorative, so it has a null content description and screen readers skip
        // it.
        Image(
            painter = painterResource(id = R.drawable.img_fitness_tracker_banner),
            modifier = Modifier.size(54.dp),
            contentDescription = null,
        )

        // Weight 1f gives the text column all the width that the fixed-size image and the chevron
        // leave free, which keeps the chevron at the right edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = getString(R.string.profile_obvibex_ft),
                color = LocaleTheme.colorsLocal.current.titleText,
                style = LocaleTheme.typographyLocal.current.headlineMedium,
            )
            // A long subtitle is cut to two lines and ends with an ellipsis, so the card height
            // stays bounded.
            Text(
                text = getString(R.string.fitness_tracker_banner_subtitle),
                color = LocaleTheme.colorsLocal.current.subtitleText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocaleTheme.typographyLocal.current.bodySmall,
            )
        }
        // The chevron only shows that the card can be tapped and has no description of its own.
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron),
            contentDescription = null,
            tint = LocaleTheme.colorsLocal.current.iconTint,
        )
    }
}
