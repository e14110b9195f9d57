/*
 * Holds a reusable composable slot that draws the close icon tinted with the theme's valueB color,
 * with no accessibility description.
 */
package ui.toolbar

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalColors

val closeIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = null,
        tint = LocalColors.current.valueB,
    )
}
