/*
 * Builds the icon slot for a given color scheme, choosing the tint by scheme.
 */
package app.purchase.trial

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.jalvivo.obvibex.featurecommonui.scheme.ColorScheme
import com.jalvivo.workoutme.R

import app.theme.colorsLocal as LocalAppColors

/**
 * The function returns a composable lambda and is not composable itself, so nothing is read from
 * the theme until that lambda runs inside composition. The size is applied before the padding, so
 * the icon keeps a 32dp box and its content draws in the 16dp left after 8dp of padding on each
 * side.
 */
fun ColorSchemeIcon(colorScheme: ColorScheme): @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_ss_icon_day_7),
        contentDescription = null,
        modifier = Modifier
            .size(32.dp)
            .padding(8.dp),
        tint = when (colorScheme) {
            // GREEN takes the theme's background icon color. Every other scheme falls back to the
            // dark color.
            ColorScheme.GREEN -> LocalAppColors.current.backgroundIconColor
            else -> LocalAppColors.current.darkColor
        }
    )
}
