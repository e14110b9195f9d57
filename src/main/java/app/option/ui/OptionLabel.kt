/*
 * Draws one cuisine option as a themed label, taking colors and typography from the theme's
 * composition locals.
 */
package app.option.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cuisine.CuisineTypeUiState
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

// A divider followed by the option's label centered in a box.
@Composable
fun ShowOption(
    option: CuisineTypeUiState,
    modifier: Modifier,
) {
    // Emitted before the Box, so the caller's modifier sizes only the label, not the divider.
    HorizontalDivider(color = LocalColors.current.divider)
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        val typography = LocalTypography.current
        // Text resolves from the option's string resource, so it follows the current locale.
        Text(
            text = stringResource(option.str_res_id),
            color = LocalColors.current.text,
            style = typography.labelLarge,
        )
    }
}
