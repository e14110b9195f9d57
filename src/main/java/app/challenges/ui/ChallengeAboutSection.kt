/*
 * Renders the challenge preview's about block, which is a localized heading above the supplied
 * description, stacked in a padded column with theme colors and typography.
 */
package app.challenges.ui

import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource as text
import app.theme.LocaleTheme

@Composable
fun AboutSection(description: String, modifier: Modifier = Modifier) {
    // The padding is added after the caller's modifier. A caller's size or background therefore
    // wraps the 20dp side insets and the 32dp top inset. No bottom padding is added, so the space
    // below is left to the parent, and the two texts sit 8dp apart.
    Column(
        modifier = modifier.padding(
            start = 20.dp,
            top = 32.dp,
            end = 20.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading string is upper-cased for the current locales before
        // display. The test tags on both texts let UI tests find them.
        Text(
            text = text(R.string.challenges_about_section).toUpperCase(LocaleList.current),
            modifier = Modifier.testTag(
                "challengePreviewAboutTitle"
            ),
            color = LocaleTheme.colorsLocal.current.titleColor,
            style = LocaleTheme.typographyLocal.current.headlineSmall,
        )

        // The description is shown exactly as passed. An empty string still gives a tagged, empty
        // text node under the heading.
        Text(
            text = description,
            modifier = Modifier.testTag(
                "challengePreviewAboutText"
            ),
            color = LocaleTheme.colorsLocal.current.bodyColor,
            style = LocaleTheme.typographyLocal.current.bodyMedium,
        )
    }
}
