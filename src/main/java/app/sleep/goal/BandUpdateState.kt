/*
 * Supplies two labels, hours and minutes, as composable lambdas that each take a Modifier from the
 * caller. Each lambda draws a short localized unit string. The color and text style come from the
 * theme's composition locals, so the labels follow whichever theme is current where they are
 * placed.
 */
package app.sleep.goal

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import com.jalvivo.workoutme.R

/**
 * The unit labels drawn beside the sleep goal's hour and minute pickers.
 */
internal object BandUpdateState {
    /**
     * Draws the short hours unit in secondary text color with the body style, applying the
     * caller's modifier unchanged.
     */
    val HOURS: @Composable (Modifier) -> Unit = { modifier ->
        Text(
            text = stringResource(R.string.hours_short),
            modifier = modifier,
            color = LocalColors.current.textSecondary,
            style = LocalTypography.current.body,
        )
    }

    /**
     * Identical to HOURS except for the string resource, so a style change must be made in both.
     */
    val MINUTES: @Composable (Modifier) -> Unit = { modifier ->
        Text(
            text = stringResource(R.string.minutes_short),
            modifier = modifier,
            color = LocalColors.current.textSecondary,
            style = LocalTypography.current.body,
        )
    }
}
