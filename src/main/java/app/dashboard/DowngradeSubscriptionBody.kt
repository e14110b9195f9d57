/*
 * Lays out the downgrade offer as one full-screen column from a Loaded state and three callbacks,
 * and holds no state of its own. The state supplies the two price strings and isWeekly. The
 * callbacks are wired only to the downgrade button, the cancel text and the policy links. The
 * period format is chosen once and reused for both prices, so they always name the same period.
 */
package app.dashboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.legal.policy.PurchaseLegalNotice
import app.theme.LocaleTheme
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.workoutme.R

/**
 * The downgrade offer under the toolbar, as the compiled downgrade content draws it
 * (DowngradeContentLambda, kind 0): title and subtitle, the piggy-bank image, the current price with
 * its period highlighted, the new price, the downgrade button, the underlined cancel text and the
 * policy links. Weekly plans show both prices per week, all others per 12 weeks.
 */
@Composable
fun DowngradeSubscriptionBody(
    state: DowngradeSubscriptionViewState.Loaded,
    purchaseClick: () -> Unit,
    finishCancelling: () -> Unit,
    termsPrivacyPolicyClick: (PolicyType) -> Unit,
) {
    // The theme's colours and typography are read once here and used by every child below.
    val colors = LocaleTheme.colors
    val typography = LocaleTheme.typography
    // The background is drawn on the full-screen column, and the screen-level test tag covers
    // everything inside it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
            .testTag("downgrade_subscription_screen"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.downgrade_title),
            modifier = Modifier.padding(16.dp).testTag("downgrade_title_test_tag"),
            textAlign = TextAlign.Center,
            style = typography.titleMedium,
        )
        Text(
            text = stringResource(R.string.downgrade_subtitle),
            modifier = Modifier.padding(16.dp).testTag("downgrade_subtitle_test_tag"),
            textAlign = TextAlign.Center,
            style = typography.bodyMedium,
        )
        // The weighted spacer takes all leftover height, keeping the title and subtitle at the top
        // and pushing the image and everything after it to the bottom; this needs the column's
        // fillMaxSize to have height to share.
        Spacer(Modifier.weight(1f))
        Image(
            painter = painterResource(R.drawable.ic_pig),
            contentDescription = null,
            modifier = Modifier.padding(vertical = 32.dp).testTag("downgrade_image_test_tag").size(112.dp),
        )
        // Both price lines use this resource, so the old and new prices can never name different
        // periods.
        val periodRes = if (state.isWeekly) R.string.onboarding_per_week else R.string.purchases_per_12_week
        // For example, with isWeekly true the per-week format receives oldPrice, and that result
        // becomes the argument of downgrade_old_price on the next line.
        val oldPricePeriod = stringResource(periodRes, state.oldPrice)
        val oldPriceText = stringResource(R.string.downgrade_old_price, oldPricePeriod)
        // An empty old price shows nothing; the period is highlighted only where the text holds it.
        val oldPriceAnnotated = buildAnnotatedString {
            if (state.oldPrice.isNotEmpty()) {
                append(oldPriceText)
                val start = oldPriceText.indexOf(oldPricePeriod)
                if (start != -1) {
                    // The span ends after the period text, with the end exclusive; for a
                    // 12-character period found at index 10, characters 10 to 21 are bold and
                    // accent-coloured.
                    addStyle(SpanStyle(color = colors.accent, fontWeight = FontWeight.Bold), start, start + oldPricePeriod.length)
                }
            }
        }
        // When oldPrice is empty, the annotated string is empty but the Text still takes its place
        // in the column.
        Text(
            text = oldPriceAnnotated,
            modifier = Modifier.testTag("downgrade_old_price_test_tag"),
            textAlign = TextAlign.Center,
            style = typography.bodyMedium,
        )
        // An empty new price yields an empty Text that keeps its 32dp vertical padding, so the
        // layout below does not shift.
        Text(
            text = if (state.newPrice.isNotEmpty()) stringResource(periodRes, state.newPrice) else "",
            modifier = Modifier.padding(vertical = 32.dp).testTag("downgrade_new_price_test_tag"),
            textAlign = TextAlign.Center,
            style = typography.numericalMedium,
        )
        // 12dp between the new price and the button.
        Spacer(Modifier.height(12.dp))
        // The button's test tag goes on the modifier it receives, and the purchase callback is
        // passed through unchanged.
        DowngradeButton(
            modifier = Modifier.padding(bottom = 28.dp).testTag("downgrade_button_test_tag"),
            purchaseClick = purchaseClick,
        )
        // Because clickable comes after the padding, the 16dp bottom padding lies outside the
        // touch area. The grey is a fixed colour and does not come from the theme.
        Text(
            text = stringResource(R.string.downgrade_cancel),
            modifier = Modifier
                .padding(bottom = 16.dp)
                .testTag("cancel_button_test_tag")
                .clickable(onClick = finishCancelling),
            color = Color(0xFF888888),
            textDecoration = TextDecoration.Underline,
        )
        // The legal notice reports which PolicyType was tapped to termsPrivacyPolicyClick.
        PurchaseLegalNotice(
            modifier = Modifier.padding(bottom = 24.dp),
            onPolicyClick = termsPrivacyPolicyClick,
        )
    }
}
