/*
 * Builds a page with a step header, a title and a description centered in a column, followed by a
 * rounded card holding DorteTroContent. It also provides calorieStat, a small bordered chip with
 * an icon and a label, and themedCalorieStat, which fills in that chip's colors from the theme.
 * Colors and text styles are read from the theme composition locals each time these composables
 * run, so those locals must be provided above them.
 */
package app.dortetro

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import androidx.compose.ui.res.stringResource as localizedString
import java.util.Locale

@Composable
fun burnCaloriesPage(burnCaloriesModifier: Modifier) {
    // The caller's modifier is chained after the 20 dp side padding, so any size or padding it
    // adds applies inside that inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp)
            .then(burnCaloriesModifier),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Passed into the step-number string as its format argument, so this page always shows
        // step 1.
        val stepNumber = 1
        // Locale.ROOT makes the uppercasing the same on every device locale, so a Turkish locale,
        // for example, does not turn i into a dotted capital İ.
        Text(
            text = localizedString(
                R.string.band_stories_burn_calories_step_number,
                stepNumber
            ).uppercase(Locale.ROOT),
            modifier = Modifier
                .padding(top = 12.dp)
                .testTag("storiesHeaderTestTag"),
            color = LocalColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.headlineSmall
        )
        Text(
            text = localizedString(R.string.band_stories_burn_calories_page_title),
            modifier = Modifier
                .padding(top = 18.dp)
                .testTag("storiesWelcomeTitleTestTag"),
            color = LocalColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.headlineMedium
        )
        Text(
            text = localizedString(R.string.band_stories_burn_calories_page_message_ft),
            modifier = Modifier
                .padding(top = 16.dp)
                .testTag("storiesDescriptionTestTag"),
            color = LocalColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.bodyLarge
        )

        // fillMaxSize lets the card take the column's remaining height after the 32 dp gap. The
        // shape is given only to background, so the content is not clipped to the rounded corners.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 32.dp)
                .background(LocalColors.current.backgroundSecondary, RoundedCornerShape(24.dp))
        ) {
            DorteTroContent()
        }
    }
}

/**
 * Calls calorieStat with the theme's icon and text colors and with label wrapping always on, so
 * only the icon, the text and the modifier vary per call.
 */
@Composable
fun themedCalorieStat(
    iconRes: Int,
    @StringRes textRes: Int,
    modifier: Modifier
) {
    calorieStat(
        iconRes = iconRes,
        iconTint = LocalColors.current.iconPrimary,
        iconBackground = LocalColors.current.iconBackground,
        textRes = textRes,
        textColor = LocalColors.current.textLabel,
        insideBracketsLabel = true,
        modifier = modifier
    )
}

/**
 * The caller's modifier comes first in the chain, so any size or offset it sets applies outside
 * the 8 dp rounded border and background.
 */
@Composable
fun calorieStat(
    iconRes: Int,
    iconTint: Color,
    iconBackground: Color,
    @StringRes textRes: Int,
    textColor: Color,
    insideBracketsLabel: Boolean,
    modifier: Modifier
) {
    val borderColor = LocalColors.current.backgroundSecondary
    Row(
        modifier = modifier
            .border(1.dp, borderColor, RoundedCornerShape(8.dp))
            .background(LocalColors.current.backgroundPrimary, RoundedCornerShape(8.dp))
            .padding(start = 5.dp, top = 5.dp, end = 8.dp, bottom = 5.dp)
    ) {
        Box(
            modifier = Modifier
                .size(24.dp)
                .background(iconBackground, RoundedCornerShape(3.25.dp)),
            contentAlignment = Alignment.Center
        ) {
            // A null contentDescription makes accessibility services treat the icon as decorative,
            // so only the label is announced.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                tint = iconTint
            )
        }
        Spacer(Modifier.width(7.dp))

        val label = localizedString(textRes)
        // Long labels are broken onto two lines at a space within their first 15 characters
        val shortLabel = if (insideBracketsLabel && label.length > 15) {
            // Only the first 15 characters are searched, and indexOf finds the first space, so the
            // break can come well before 15. For example, "Active calories burned" (22 characters)
            // has its first space at index 6 and becomes "Active" over "calories burned".
            val firstSpaceInLabel = label.substring(0, 15).indexOf(' ')
            // A label of 15 characters or fewer, or a longer label with no space in its first 15
            // characters, is shown unchanged.
            if (firstSpaceInLabel != -1)
                label.substring(0, firstSpaceInLabel) + "\n" + label.substring(firstSpaceInLabel + 1)
            else label
        } else label

        Text(
            text = shortLabel,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = textColor,
            style = LocalTypography.current.numericalSmall
        )
    }
}
