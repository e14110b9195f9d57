/*
 * Renders a welcome story page: a centered title and description from string resources above a
 * full-width food image, on the theme's primary background. Colors and typography come from the
 * app theme's composition locals. The test tags match those in StoriesMealPlanScreen's header, so
 * the same test lookups work on both screens.
 */
package app.composable.lambdas

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import androidx.compose.ui.platform.testTag
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

/**
 * The column is sized to its content rather than to the screen, so the background color covers
 * only the texts, spacers and image plus their padding.
 */
@Composable
fun StoriesWelcomeScreen(paddingValues: PaddingValues) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    // Bottom padding is the caller's bottom inset minus 40dp, so a 56dp inset gives 16dp.
    // Compose's padding rejects negative values, so this needs a bottom inset of at least 40dp.
    Column(modifier = Modifier
        .background(color = colors.backgroundPrimary, shape = RectangleShape) // Apply background color
        .padding(start = 20.dp, end = 20.dp, top = paddingValues.calculateTopPadding(), bottom = paddingValues.calculateBottomPadding() - 40.dp) // Apply padding
    ) {
        Spacer(modifier = Modifier.height(16.dp)) // Add some space from the top
        // Unlike the meal-plan screen, both texts here are fixed strings with no plan name filled
        // in.
        Text(
            text = stringResource(id = R.string.meal_plan_stories_build_new_eating_habits),
            color = colors.textPrimary,
            textAlign = TextAlign.Center,
            style = typography.titleMedium,
            modifier = Modifier.testTag("storiesWelcomeTitleTestTag")
        )
        Spacer(modifier = Modifier.height(8.dp)) // Add some space between title and description
        Text(
            text = stringResource(id = R.string.meal_plan_stories_we_will_help_you),
            color = colors.textSecondary,
            textAlign = TextAlign.Center,
            style = typography.subheadlineMedium,
            modifier = Modifier.testTag("storiesDescriptionTestTag")
        )
        // A spacer has no content, so heightIn(min) gives it exactly 58dp unless the parent
        // imposes a larger minimum height.
        Spacer(modifier = Modifier.heightIn(min = 58.dp)) // Add some space between description and image
        // FillWidth scales the image to the width left after the 20dp column padding and the 10dp
        // image padding. It keeps the aspect ratio, so the height follows the drawable's
        // proportions.
        Image(painter = painterResource(id = R.drawable.meal_plan_stories_3_ivory), contentDescription = "food chips", modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp)
                .testTag("storiesImageTestTag"), contentScale = ContentScale.FillWidth)
    }
}
