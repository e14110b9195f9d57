/*
 * Shows a rounded, full-width sheet about an active subscription: a centred 56dp warning badge, a
 * centred title, a secondary description and one button. The button's click goes straight to the
 * caller's onClick, so the caller decides what happens next, including dismissal. Colours and
 * typography are read from the theme's composition locals, so the sheet follows the current theme.
 * Test tags on the icon, title, subtitle and button let UI tests find each part.
 */
package app.personaldata.di

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import app.ui.buttons.ButtonIcon

/**
 * Keeps no state of its own and only draws the sheet and forwards the click.
 */
@Composable
fun ActiveSubscriptionModal(onClick: () -> Unit) {
    val colors = LocalColors.current
    val typography = LocalTypography.current
    // The background comes before the padding in the chain, so the rounded surface also covers the
    // 8dp top padding. navigationBarsPadding keeps the content above the system navigation bar,
    // and wrapContentHeight sizes the sheet to its children.
    Column(
        modifier = Modifier
            .background(colors.background, RoundedCornerShape(16.dp))
            .navigationBarsPadding()
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 8.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // Together with the 8dp top padding, this puts 40dp above the icon. The closing spacer
        // adds 32dp below the button.
        Spacer(modifier = Modifier.height(32.dp))
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(56.dp)
                .background(colors.primary, RoundedCornerShape(12.dp))
                .testTag("modalTemplateIcon")
        ) {
            // Has no content description, so accessibility services skip the icon and the title
            // carries the meaning.
            Icon(
                painter = painterResource(R.drawable.ic_warning_fill),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
            )
        }
        // Chained paddings add up: 20dp on top, then 40dp on each side. Because fillMaxWidth comes
        // after the padding, the centred text gets the full width minus 80dp.
        Text(
            text = stringResource(R.string.active_subscription_pdm_confirmation_title),
            style = typography.titleLarge,
            color = colors.textPrimary,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = 20.dp)
                .padding(
                    start = 40.dp,
                    end = 40.dp
                )
                .fillMaxWidth()
                .testTag("modalTemplateTitle")
        )
        // The 40dp bottom padding is the only gap between the description and the button.
        Text(
            text = stringResource(R.string.active_subscription_description),
            style = typography.bodyLarge,
            color = colors.textSecondary,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 6.dp,
                    start = 40.dp,
                    end = 40.dp,
                    bottom = 40.dp
                )
                .testTag("modalTemplateSubtitle")
        )
        // Inset by 20dp on each side, which is narrower than the 40dp used for the texts, so the
        // button is wider than the text blocks.
        ButtonIcon(
            stringResource(R.string.active_subscription_ok),
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    end = 20.dp
                )
                .testTag("modalTemplatePrimaryButton"),
            onClick = onClick
        )
        Spacer(modifier = Modifier.height(32.dp))
    }
}
