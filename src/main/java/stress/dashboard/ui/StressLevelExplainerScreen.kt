/*
 * Shows a scrollable explainer of the stress level zones, with a top bar holding a back button, a
 * header, one block per zone and a closing disclaimer. StressLevelExplainerScreen owns the
 * Scaffold and passes its inner padding to showContent. showContent stacks showHeader, then one
 * showZoneItem for each StressLevelZone entry in declaration order, then showDisclaimer. Each zone
 * block picks its dot color, title resource and description through separate exhaustive when
 * expressions, so a new zone has to be added to all three mappings. The only input taken from the
 * view state is the suspend back action.
 */
package stress.dashboard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.healthdomain.model.stress.StressLevelZone
import com.jalvivo.workoutme.R
import app.theme.LocaleTheme
import kotlinx.coroutines.launch
import divider.DividerLine as Divider
import divider.DividerWithPaddings as PaddedDivider
import androidx.compose.ui.res.painterResource
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction
import app.compose.draw.formatNumber
import androidx.compose.ui.res.stringResource

@Composable
internal fun StressLevelExplainerScreen(viewState: StressLevelExplainerViewState) {
    // onClick cannot suspend, so the back action is launched in this scope. The scope is tied to
    // the composition, so a launch still running when the screen leaves composition is cancelled.
    val scope = rememberCoroutineScope()
    Scaffold(
        topBar = {
            TitledTopAppBar(
                title = stringResource(R.string.stress_level_explainer_title),
                navAction = NavAction.IconAction(
                    onClick = { scope.launch { viewState.backClicked.action() } },
                    icon = painterResource(R.drawable.ic_back),
                    contentDescription = stringResource(R.string.a11y_back)
                ),
            )
        },
        containerColor = LocaleTheme.colorsLocal.current.background,
        content = { paddingValues ->
            showContent(paddingValues = paddingValues)
        }
    )
}

@Composable
internal fun showContent(modifier: Modifier = Modifier, paddingValues: PaddingValues) {
    val scrollState = rememberScrollState()
    // verticalScroll comes before the Scaffold padding, so the padding sits inside the scrolled
    // content and moves with it instead of shrinking the scroll viewport.
    Column(
        modifier = modifier
            .verticalScroll(scrollState)
            .padding(paddingValues)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        showHeader()
        // With the three zones, lastIndex is 2, so indices 0 and 1 get a divider and index 2 does
        // not. The disclaimer draws its own divider above itself.
        StressLevelZone.entries.forEachIndexed { index, zone ->
            // Dividers go between zones only, not after the last one.
            val showDivider = index < StressLevelZone.entries.lastIndex
            showZoneItem(zone, showDivider)
        }
        showDisclaimer()
    }
}

@Composable
internal fun showHeader(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(horizontal = 20.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        Text(
            text = stringResource(R.string.stress_level_explainer_header),
            color = LocaleTheme.colorsLocal.current.textPrimary,
            style = LocaleTheme.typographyLocal.current.titleSmall,
        )
        Text(
            text = stringResource(R.string.stress_level_explainer_subheader),
            color = LocaleTheme.colorsLocal.current.textSecondary,
            style = LocaleTheme.typographyLocal.current.bodyLarge,
        )
    }
}

@Composable
internal fun showZoneItem(zone: StressLevelZone, showDivider: Boolean, modifier: Modifier = Modifier) {
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current
    Column(modifier = modifier.padding(horizontal = 20.dp)) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This when is exhaustive over the three zones, so a new StressLevelZone entry fails
            // to compile here until it gets a color.
            val color = when (zone) {
                StressLevelZone.RELAXED -> colors.relaxedZone
                StressLevelZone.MODERATE -> colors.moderateZone
                StressLevelZone.STRESSED -> colors.stressedZone
            }
            Box(
                modifier = Modifier
                    .background(color = color, shape = CircleShape)
                    .size(12.dp),
            )
            // The text is the title, a space, then the range's first and last values, each
            // formatted by formatNumber. For a range from 10 to 20 it reads as the title followed
            // by 10-20 in the formatter's style.
            Text(
                text = "${stringResource(zone.zoneTitleRes)} ${formatNumber(zone.range.first)}-${formatNumber(zone.range.last)}",
                color = colors.textPrimary,
                style = typography.headlineLarge,
            )
        }
        // The description string is chosen here, apart from zoneTitleRes, so a zone's heading and
        // body text live in two different mappings.
        Text(
            text = stringResource(
                when (zone) {
                    StressLevelZone.RELAXED -> R.string.stress_level_explainer_relaxed
                    StressLevelZone.MODERATE -> R.string.stress_level_explainer_moderate
                    StressLevelZone.STRESSED -> R.string.stress_level_explainer_stressed
                }
            ),
            modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
            color = colors.textSecondary,
            style = typography.bodyLarge,
        )
        // Only the last zone skips its padded divider, which matches the index test in
        // showContent.
        if (showDivider) {
            PaddedDivider(color = colors.divider, topPadding = 8.dp)
        }
    }
}

@Composable
internal fun showDisclaimer(modifier: Modifier = Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // This is the plain Divider, not the padded one used between zones, and it separates the
        // last zone from the disclaimer.
        Divider(color = LocaleTheme.colorsLocal.current.divider)
        Text(
            text = stringResource(R.string.stress_level_explainer_disclaimer),
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
            color = LocaleTheme.colorsLocal.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocaleTheme.typographyLocal.current.bodySmall,
        )
    }
}

/**
 * Maps each of the three zones to the string resource for its heading in showZoneItem. Because it
 * is an exhaustive when, it must be extended for any new zone.
 */
internal val StressLevelZone.zoneTitleRes: Int
    get() = when (this) {
        StressLevelZone.RELAXED -> R.string.stress_stats_dashboard_range_relaxed
        StressLevelZone.MODERATE -> R.string.stress_stats_dashboard_range_moderate
        StressLevelZone.STRESSED -> R.string.stress_stats_dashboard_range_stressed
    }
