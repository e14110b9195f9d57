/*
 * Renders the heart-rate recap card in Compose from a HeartRateState. HeartRateSection draws the
 * rounded card and hands NoData or Loaded to its own content function, and both begin with the
 * shared header and range text. The loaded path adds the range bar and a summary with an icon.
 * When shouldShowTips is set it also adds two tips whose clicks launch the state's suspend
 * tipClicked action in a scope remembered by that section.
 */
package io

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaTip
import kotlinx.coroutines.launch
import com.jalvivo.workoutme.R
import divider.DividerLine
import app.heartrate.ui.FaqItem
import app.heartrate.ui.HeartRateRangeSection
import java.text.NumberFormat
import java.util.Locale
import app.recap.ui.IconText
import app.recap.ui.LabeledValue
import app.recap.ui.TitleWithIcon
import resources.localizedStringResource
import app.theme.colorsLocal as LocalAppColors

@Composable
internal fun HeartRateSection(state: HeartRateState, modifier: Modifier) {
    // Background comes before padding in the chain, so the card colour also fills the 18 dp top
    // and 20 dp bottom inner margin.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.cardBackground, shape = RoundedCornerShape(12.dp))
            .padding(top = 18.dp, bottom = 20.dp)
    ) {
        // HeartRateState is sealed, so naming both subtypes covers every case without an else
        // branch.
        when (state) {
            is HeartRateState.NoData -> NoDataHeartRateContent(state)
            is HeartRateState.Loaded -> LoadedHeartRateSection(state)
        }
    }
}

@Composable
internal fun HeartRateRangeText(state: HeartRateState, modifier: Modifier) {
    val rangeStringMarker = "-"
    // Loaded state formats both bounds with the JVM default locale's number format. For example,
    // minBpm 60 and maxBpm 180 give "60-180", and under right-to-left layout the operands swap to
    // "180-60".
    val text = if (state is HeartRateState.Loaded) {
        val props = state.hrRangeProps
        val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault())
        if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
            numberFormat.format(props.maxBpm) + rangeStringMarker + numberFormat.format(props.minBpm)
        } else {
            numberFormat.format(props.minBpm) + rangeStringMarker + numberFormat.format(props.maxBpm)
        }
    } else {
        // Any non-loaded state shows only the bare marker "-" in place of a range.
        rangeStringMarker
    }
    LabeledValue(
        modifier = modifier,
        value = text,
        label = localizedStringResource(R.string.bracelets_my_band_heart_rate_bpm)
    )
}

@Composable
fun RecapHeartRateHeader(modifier: Modifier) {
    TitleWithIcon(
        modifier = modifier.fillMaxWidth(),
        title = localizedStringResource(R.string.band_recap_heart_rate_title),
        iconPainter = painterResource(R.drawable.ic_heart_rate_band_card)
    )
}

@Composable
private fun LoadedHeartRateSection(state: HeartRateState.Loaded) {
    // The scope follows this composition, so tip actions that are still running are cancelled when
    // the section leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    RecapHeartRateHeader(
        modifier = Modifier.padding(start = 20.dp, end = 20.dp)
    )
    HeartRateRangeText(
        state = state,
        modifier = Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp)
    )
    // The range bar uses 8 dp side padding, narrower than the 20 dp of the text rows around it.
    HeartRateRangeSection(
        state.hrRangeProps,
        true,
        false,
        true,
        Modifier.padding(start = 8.dp, top = 20.dp, end = 8.dp)
    )
    DividerLine(
        modifier = Modifier.padding(vertical = 18.dp),
        color = LocalAppColors.current.divider
    )
    IconText(
        modifier = Modifier.padding(start = 20.dp, end = 20.dp),
        icon = state.summeryIconResId,
        text = state.summary
    )
    if (state.shouldShowTips) {
        // The max-heart-rate tip rounds only its top corners. Toggling it sends MAX_HEART_RATE
        // through MaxHeartRateTipClick whether it expands or collapses.
        FaqItem(
            modifier = Modifier
                .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                .background(
                    LocalAppColors.current.tipBackground,
                    shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                )
                .clip(shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)),
            title = HeartRateSectionComposables.loadedTitleLambda,
            content = HeartRateSectionComposables.loadedValueLambda,
            onToggle = MaxHeartRateTipClick(coroutineScope, state)
        )
        DividerLine(
            modifier = Modifier.padding(start = 20.dp, end = 20.dp),
            color = LocalAppColors.current.tipDivider
        )
        // The second tip rounds only its bottom corners and carries the bottom padding, so both
        // tips and the divider between them read as one rounded block.
        FaqItem(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
                .background(
                    LocalAppColors.current.tipBackground,
                    shape = RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)
                )
                .clip(shape = RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)),
            title = HeartRateSectionComposables.tipsLambda,
            content = HeartRateSectionComposables.emptyLambda,
            onToggle = { coroutineScope.launch { state.tipClicked.action.invoke(GardeLiaTip.LOWER_HEART_RATE) } }
        )
    }
}

/**
 * Shown without data: the header, "-" in place of the range, and the summary with no icon, but no
 * range bar or tips.
 */
@Composable
internal fun NoDataHeartRateContent(state: HeartRateState.NoData) {
    RecapHeartRateHeader(
        modifier = Modifier.padding(start = 20.dp, end = 20.dp)
    )
    HeartRateRangeText(
        state = state,
        modifier = Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp)
    )
    IconText(
        modifier = Modifier.padding(start = 20.dp, end = 20.dp),
        icon = null,
        text = state.summary
    )
}

/**
 * The loaded section under the name its compiled-form lambda (`TipTitleContentLambda`) calls.
 */
@Composable
internal fun LoadedHeartRateContent(state: HeartRateState.Loaded) = LoadedHeartRateSection(state)
