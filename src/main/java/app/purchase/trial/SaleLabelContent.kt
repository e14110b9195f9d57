/*
 * Holds two composable values for the sale screen. One is a label row with a magic icon and
 * gradient-styled text whose wording depends on a Boolean. The other is a fixed 64dp logo image
 * for a modal template.
 */
package app.purchase.trial

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.jalvivo.workoutme.R

import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import ui.applyGradient
import ui.getStringValue

/**
 * Unlike FreeTrialLabelContent, the row is emitted for both values of isVisible. The flag only
 * picks which string is shown. With no vertical alignment set, the Row uses its default top
 * alignment, so when the text wraps the icon stays level with the first line.
 */
val SaleLabelContent: @Composable (Boolean) -> Unit = { isVisible ->
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        // An unspecified tint keeps the drawable's own colors.
        Icon(
            painter = painterResource(R.drawable.ic_magic),
            contentDescription = null,
            tint = Color.Unspecified
        )
        // maxLines = 2 limits the longer message to two lines. The "trialLabel" test tag lets UI
        // tests find this text whichever string is chosen.
        Text(
            text = getStringValue(
                when {
                    // true selects the string for trial plus discount, and false selects the one
                    // for the discount alone.
                    isVisible -> R.string.sale_screen_special_needs_trial_and_discount_applied
                    else -> R.string.sale_screen_special_needs_discount_applied
                }
            ),
            modifier = Modifier
                .testTag("trialLabel")
                .padding(start = 8.dp)
                .applyGradient(listOf(Color(0xFFF12711), Color(0xFFF5AF19))),
            color = LocalAppColors.current.lightColor,
            maxLines = 2,
            style = LocalAppTypography.current.Button2
        )
    }
}

// Logo shown as the content of a modal template.
val ModalLogoImage: @Composable ColumnScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.img_hclogo),
        contentDescription = null,
        modifier = Modifier.size(64.dp)
    )
}
