/*
 * Builds a centered header column: an uppercased step label, a title and a description, all taken
 * from localized string resources, above a rounded surface card that hosts StoriesFeatureContent.
 * Typography and colors are read from LocaleTheme composition locals inside the composable, so
 * they follow the current theme. HeartRateZoneLabel is a thin wrapper that passes fixed theme
 * colors to calorieStat.
 */
package app.dortetro

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import resources.localizedStringResource
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

@Composable
fun StoriesHeader(modifier: Modifier) {
    // The caller's modifier is chained after the built-in full width and 20dp side padding, so
    // whatever it adds applies inside those insets rather than replacing them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The step number is fixed at 3 here, and the formatted string is uppercased after
        // formatting, so the inserted number is part of the uppercased text.
        val pageString = localizedStringResource(R.string.band_stories_step, 3).uppercase()
        val typographyKit = LocaleTheme.typographyLocal.current
        val colorKit = LocaleTheme.colorsLocal.current

        // Each Text carries its own test tag so UI tests can find the label, title and description
        // separately.
        Text(
            modifier = Modifier
                .padding(top = 12.dp)
                .testTag("storiesHeaderTestTag"),
            text = pageString,
            style = typographyKit.buttonMedium,
            color = colorKit.accent,
            textAlign = TextAlign.Center
        )

        Text(
            modifier = Modifier
                .padding(top = 18.dp)
                .testTag("storiesWelcomeTitleTestTag"),
            text = localizedStringResource(R.string.band_stories_improve_sleep_title),
            style = typographyKit.titleMedium,
            color = colorKit.textPrimary,
            textAlign = TextAlign.Center
        )

        // The arguments 7 and 9 fill the two placeholders of the hours interval string, in that
        // order.
        Text(
            modifier = Modifier
                .padding(top = 16.dp)
                .testTag("storiesDescriptionTestTag"),
            text = localizedStringResource(R.string.band_stories_improve_sleep_message_hours_interval_ft, 7, 9),
            style = typographyKit.bodyLarge,
            color = colorKit.textSecondary,
            textAlign = TextAlign.Center
        )

        // Rounded card holding the sleep interval layout
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 32.dp)
                .background(colorKit.surface, RoundedCornerShape(24.dp))
        ) {
            // The card is placed after the three texts and uses fillMaxSize, so it takes the
            // height the Column still has left after 32dp of top padding.
            StoriesFeatureContent(Modifier.fillMaxSize())
        }
    }
}

@Composable
fun HeartRateZoneLabel(modifier: Modifier, textResId: Int, value: Int) {
    val colorKit = LocaleTheme.colorsLocal.current
    // Arguments are positional: the label resource and value are passed with the highlight,
    // surface and textPrimary theme colors, a true flag, and the caller's modifier last.
    calorieStat(textResId, colorKit.highlight, colorKit.surface, value, colorKit.textPrimary, true, modifier)
}
