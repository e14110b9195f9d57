/*
 * Composable label for the free trial offer: a magic icon followed by a gradient-styled trial
 * duration text, centered across the full width. The Boolean argument decides whether anything is
 * drawn at all.
 */
package app.purchase.trial

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.jalvivo.workoutme.R

import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import ui.applyGradient
import ui.getStringValue

/**
 * When isVisible is false nothing is emitted, so the label takes up no space in its parent.
 */
val FreeTrialLabelContent: @Composable (Boolean) -> Unit = { isVisible ->
    if (isVisible) {
        // Horizontal centering places the icon and text as one group in the middle of the
        // full-width row. Vertical centering lines up the icon with the text's middle.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // An unspecified tint keeps the drawable's own colors instead of recoloring it.
            Icon(
                painter = painterResource(R.drawable.ic_magic),
                contentDescription = null,
                tint = Color.Unspecified
            )
            // The duration argument is fixed at 7 here, and it fills the placeholder in the string
            // resource. The 8dp start padding separates the text from the icon.
            Text(
                text = getStringValue(R.string.sale_screen_free_trial_duration, 7),
                modifier = Modifier.padding(start = 8.dp)
                    .applyGradient(listOf(Color(0xFFF12711), Color(0xFFF5AF19))),
                color = LocalAppColors.current.lightColor,
                style = LocalAppTypography.current.Button2
            )
        }
    }
}
