/*
 * Builds a scrollable meal-plan promo page with a cropped header image, two centered texts that
 * embed the plan name, and a rounded card of four benefit rows. StoriesMealPlanScreen lays out the
 * page and calls StoriesItem once per benefit. StoriesItem draws one row: an icon, a label and a
 * tinted check mark. Both read colors and typography from the app theme's composition locals.
 */
package app.composable.lambdas

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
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
 * Only the bottom inset of paddingValues is used here, and mealPlanName goes only into the two
 * header strings.
 */
@Composable
fun StoriesMealPlanScreen(
    paddingValues: PaddingValues,
    mealPlanName: String
) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    // The whole page scrolls as one column. Top padding is fixed at 0, so the header image starts
    // at the column's top edge. Bottom padding uses the caller's bottom inset, so the last card
    // row can scroll clear of it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = paddingValues.calculateBottomPadding()
            )
    ) {
        // Crop scales the drawable to cover the full width and the fixed 300dp height, cutting off
        // whatever overflows.
        Image(
            painter = painterResource(id = R.drawable.meal_plan_stories_1_ivory),
            contentDescription = "Stories image",
            modifier =
            Modifier
                    .fillMaxWidth()
                    .height(300.dp)
                    .testTag("storiesImageTestTag"),
            contentScale = ContentScale.Crop
        )

        // The texts and the card share 20dp side margins, while the header image above stays edge
        // to edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
        ) {
            // stringResource formats the resource with mealPlanName as its argument. The test tags
            // here match those on StoriesWelcomeScreen, so a test finds these nodes by the same
            // tags on either screen.
            Text(
                text = stringResource(id = R.string.meal_plan_stories_no_more_meal_stress_with, mealPlanName), // Localized string
                color = colors.textPrimary,
                textAlign = TextAlign.Center,
                style = typography.titleMedium,
                modifier = Modifier.testTag("storiesWelcomeTitleTestTag")
            )
            Spacer(modifier = Modifier.height(8.dp))

            // This uses the same formatting as the title, with mealPlanName filling the resource's
            // format argument.
            Text(
                text = stringResource(id = R.string.meal_plan_stories_forget_what_to_eat, mealPlanName), // Localized string
                color = colors.textSecondary,
                textAlign = TextAlign.Center,
                style = typography.subheadlineMedium,
                modifier = Modifier.testTag("storiesDescriptionTestTag")
            )
            // In the card below, background paints the rounded 16dp shape itself, and clip then
            // trims the padded contents to that same shape.
            Spacer(modifier = Modifier.height(24.dp))
            // Rounded card listing the plan's benefits
            Column(
                modifier = Modifier
                    .background(color = colors.backgroundSecondary, shape = RoundedCornerShape(16.dp))
                    .clip(RoundedCornerShape(16.dp))
                    .padding(horizontal = 18.dp, vertical = 8.dp)
            ) {
                // Four rows have a Divider only between neighbours, three dividers in total, so no
                // line sits under the last row.
                StoriesItem(R.drawable.ic_fork_with_knife, R.string.meal_plan_stories_easy_to_make_recipes) // Localized string
                Divider(color = colors.dividerColor)
                StoriesItem(R.drawable.ic_apple_1, R.string.meal_plan_stories_using_simple_ingredients) // Localized string
                Divider(color = colors.dividerColor)
                StoriesItem(R.drawable.ic_lotusduotone, R.string.meal_plan_stories_quick_to_cook) // Localized string
                Divider(color = colors.dividerColor)
                StoriesItem(R.drawable.ic_neat_healthy, R.string.meal_plan_stories_packed_with_protein) // Localized string
            }
        }
    }

}


/**
 * Draws one benefit row with a 24dp leading icon, a 16dp gap, the label, and then a 20dp check
 * icon held at the row's end by a weighted spacer.
 */
@Composable
fun StoriesItem(@DrawableRes drawableRes: Int, @StringRes textRes: Int) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    // Every row gets the same tag, so a test sees four nodes tagged storiesItemTestTag on the
    // meal-plan screen.
    Row(modifier = Modifier.padding(vertical = 10.dp).testTag("storiesItemTestTag"), verticalAlignment = Alignment.CenterVertically) {
        // The label doubles as the icon's content description, so accessibility services announce
        // the benefit text for the icon as well.
        Image(
            painter = painterResource(id = drawableRes),
            contentDescription = stringResource(id = textRes),
            modifier = Modifier.size(24.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))
        // No color is passed, so the label takes its color from Material's Text defaults rather
        // than the theme colors used elsewhere.
        Text(
            text = stringResource(id = textRes),
            style = typography.bodyLarge
        )
        // Pushes the check icon to the end of the row
        Spacer(modifier = Modifier.weight(1f))
        // Only the check mark is tinted with colors.iconTint, and the leading icon keeps the
        // drawable's own colors.
        Image(
            painter = painterResource(id = R.drawable.ic_check_20),
            contentDescription = "checked",
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(colors.iconTint)
        )
    }
}
