/*
 * Shows the dish name as a centered, full-width title in the theme's primary text color and title
 * typography.
 */
package app.sleep.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import mealplan.dish.DishDetailsProps
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

@Composable
internal fun DishNameItem(dishDetails: DishDetailsProps) {
    // Full width lets the center alignment span the whole row, and the test tag lets UI tests find
    // this title.
    Text(
        text = dishDetails.dishName,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("textTitleDishNameTestTag"),
        color = LocalColors.current.textPrimary,
        textAlign = TextAlign.Center,
        style = LocalTypography.current.title,
    )
}
