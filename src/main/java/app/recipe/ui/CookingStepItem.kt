/*
 * Renders one cooking step as a full-width row: the localized step number with a trailing period
 * sits in a fixed-width column, and the step text follows beside it.
 */
package app.recipe.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import band.settings.localizedNumber
import mealplan.dish.CookingStepProps
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

@Composable
fun CookingStepItem(cookingStepProps: CookingStepProps) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .testTag("listHowtoItemTestTag")) {
        // The fixed 28dp width makes the step texts in consecutive rows start at the same
        // position, whatever the number's digit count.
        Text(
            text = "${localizedNumber(cookingStepProps.stepNumber)}.",
            modifier = Modifier
                .width(28.dp),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.bodyMediumSemibold,
        )

        // The 20dp bottom padding is the only spacing between stacked steps.
        Text(
            text = cookingStepProps.step,
            modifier = Modifier
                .padding(start = 12.dp, bottom = 20.dp),
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.bodyLarge,
        )
    }
}
