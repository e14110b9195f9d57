/*
 * Composable sections of the trial purchase screen, each drawn into the Modifier its caller
 * passes, so the caller places and sizes them. None of them holds state: values come in as
 * parameters, and user input leaves through the onToggle and onClick callbacks. Colors come from
 * LocalAppColors at composition time, so a theme change recolors every section.
 */
package app.purchase.trial

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domain.core.utils.policy.alias
import com.jalvivo.obvibex.featurecommonui.scheme.ColorScheme
import com.jalvivo.workoutme.R

/**
 * The trial screen's sections that TrialScreenContent lays out: the trial map, dividers, the two
 * plans, the trial switch, the continue button, the privacy policy link and the footer.
 */
object ChallengeDayDeps {

    @Composable
    fun TrialDetails(modifier: Modifier, screenState: NewPurchaseWithTrialViewState.Loaded, colorScheme: ColorScheme) {
        // Hands the purchase props and color scheme on unchanged, so the map's content depends
        // only on those props.
        Box(modifier) { TrialMapContent(screenState.processPurchaseProps, colorScheme) }
    }

    @Composable
    fun SectionDivider(modifier: Modifier) {
        Divider(modifier, color = LocalAppColors.current.linePrimary)
    }

    /** The trial plan's price and full price, and the full price of the plan without trial. */
    @Composable
    fun SkuOptions(
        modifier: Modifier,
        skuSelection: SkuSelection.Monthly,
        @Suppress("UNUSED_PARAMETER") isFreeTrialEnabled: Boolean,
        @Suppress("UNUSED_PARAMETER") isSpecialNeedsSubscription: Boolean,
        @Suppress("UNUSED_PARAMETER") isCompact: Boolean,
    ) {
        // Example: a trial price of "$4.99" with full price "$9.99" shows "$4.99 / $9.99" over the
        // plan without trial's full price.
        Column(modifier) {
            val trial = skuSelection.skuItemWithTrial
            // Trial prices use the primary text color and the other plan uses the secondary one.
            Text("${trial.price} / ${trial.fullPrice}", color = LocalAppColors.current.textPrimary)
            Text(skuSelection.skuItemWithoutTrial.fullPrice, color = LocalAppColors.current.textSecondary)
        }
    }

    @Composable
    fun FreeTrialToggle(
        modifier: Modifier,
        isFreeTrialEnabled: Boolean,
        onToggle: (Boolean) -> Unit,
        @Suppress("UNUSED_PARAMETER") isCompact: Boolean,
    ) {
        // fillMaxWidth combined with the label's weight(1f) lets the label take all the width the
        // switch leaves, pushing the switch to the end.
        Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(R.string.sale_sreen_start_free_week),
                Modifier.weight(1f),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.body,
            )
            // The switch keeps no state of its own: it shows isFreeTrialEnabled until the caller
            // recomposes with the value onToggle reported.
            Switch(checked = isFreeTrialEnabled, onCheckedChange = onToggle)
        }
    }

    @Composable
    fun ContinueButton(modifier: Modifier, onClick: () -> Unit, @Suppress("UNUSED_PARAMETER") isCompact: Boolean) {
        Button(onClick = onClick, modifier = modifier.fillMaxWidth()) { Text(stringResource(R.string.sale_screen_continue)) }
    }

    /** The link hands on the privacy policy's alias. */
    @Composable
    fun PrivacyPolicy(modifier: Modifier, onClick: (String) -> Unit) {
        // The alias sent here is taken from PRIVACY_POLICY itself, so PurchaseDispatcher's lookup
        // of a PolicyType by alias finds an entry for this link.
        TextButton(onClick = { onClick(PolicyType.PRIVACY_POLICY.alias) }, modifier = modifier) {
            Text(stringResource(R.string.web_view_privacy_policy))
        }
    }

    @Composable
    fun TrialFooter(
        modifier: Modifier,
        @Suppress("UNUSED_PARAMETER") screenState: NewPurchaseWithTrialViewState.Loaded,
        @Suppress("UNUSED_PARAMETER") colorScheme: ColorScheme,
    ) {
        // Draws only an empty Box, so the footer takes only the space its modifier gives it.
        Box(modifier)
    }
}
