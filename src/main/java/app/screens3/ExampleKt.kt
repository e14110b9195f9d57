/*
 * Renders a screen with a label above a value supplied by the caller. The two are stacked in a
 * column at the top-left of a padded full-size box and styled from the app's composition-local
 * colors and typography.
 */
package app.screens3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

@Composable
fun Example(
    exampleValue: String,
    innerPadding: PaddingValues,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding),
    ) {
        // Top arrangement and Start alignment pin both texts to the top-left corner rather than
        // spreading them across the box.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "Example",
                color = LocalAppColors.current.labelColor,
                style = LocalAppTypography.current.titleSmall,
            )
            // The value uses valueColor and bodyMedium, so it reads differently from the
            // titleSmall label above it.
            Text(
                text = exampleValue,
                color = LocalAppColors.current.valueColor,
                style = LocalAppTypography.current.bodyMedium,
            )
        }
    }
}
