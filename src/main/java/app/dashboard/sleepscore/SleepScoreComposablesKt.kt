/*
 * Renders one day's sleep score as a card that flips between a score side and an insight side.
 * SleepScoreContent reads the day's score and stage data from the view state's accessors and picks
 * an accent color from the score type. It keeps one Boolean state: the insight row sets it to
 * true, the banner's clicks set it back to false, and FlipCard reads it. When the section becomes
 * visible, it reports the shown day back to the view state. SleepInsightCard and
 * SleepScoreBlurredBanner each map the score type to theme colors, and the banner runs a string
 * resource through a markup parser to highlight parts of the insight text.
 */
package app.dashboard.sleepscore

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.buttons.ButtonText

import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser
import com.jalvivo.obvibex.domainbracelets.model.SleepScoreType
import com.jalvivo.workoutme.R

import app.flip.FlipCard

import java.util.Locale

import kotlinx.coroutines.launch

import markup2.MarkupTreeBuilder
import sollaria.SollaRia
import markup.pattern.PatternStyles

import app.heartrate.ui.TrackFill
import app.heartrate.ui.rememberCircleProgressStyle

import richtext.AnnotatedText

import sleep.dashboard.DashboardState

import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

import uiutils.noRippleClickable as clickableWithoutRipple
import androidx.compose.ui.res.stringResource as localizedStringResource

/**
 * Shows the sleep score section of the dashboard.
 */
@Composable
internal fun SleepScoreContent(
    viewState: DashboardState.Available,
    sectionIndex: Int,
    isVisible: Boolean,
    modifier: Modifier?,
    onInfoClick: (() -> Unit)?,
) {
    // This scope is tied to the composition and is cancelled when the composable leaves it; the
    // click handlers below use it to write the flip state.
    val compositionScope = rememberCoroutineScope()
    val sleepDataAccessors = viewState.sleepDataAccessors
    // The data is fetched again only when the section index, the state's data version or the daily
    // sleep type state changes; other recompositions reuse the cached result.
    val dailySleepScore =
        remember(sectionIndex, viewState.dataVersion, sleepDataAccessors.dailySleepTypeState) {
            sleepDataAccessors.dailySleepData(sectionIndex)
        }
    // It uses the same keys as the score, so onDailySleepShown always gets a score and stage data
    // for the same day and version.
    val dailySleepStageData =
        remember(sectionIndex, viewState.dataVersion, sleepDataAccessors.dailySleepTypeState) {
            sleepDataAccessors.dailySleepStagesData(sectionIndex)
        }
    // POOR and FAIR have their own accents, and every other type falls back to the default,
    // including GOOD. The banner below gives GOOD its own color.
    val accentColor =
        when (dailySleepScore.sleepScoreType) {
            SleepScoreType.POOR -> LocalAppColors.current.poorAccent
            SleepScoreType.FAIR -> LocalAppColors.current.fairAccent
            else -> LocalAppColors.current.defaultAccent
        }
    // The accent feeds both the solid track fill and the second color argument, so the whole
    // progress ring follows the score type.
    val circleProgressStyle =
        rememberCircleProgressStyle(
            TrackFill.Solid(accentColor),
            accentColor,
        )
    // true while the card is turned to the insight side
    val mutableBooleanState = remember { mutableStateOf(false) }
    // The effect restarts each time isVisible changes but reports only on a change to true. A
    // section that scrolls away and comes back is therefore reported again.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            viewState.onDailySleepShown(sectionIndex, dailySleepScore, dailySleepStageData)
        }
    }
    // The first lambda is the score side and the second is the insight side, which holds the
    // back-to-score button; the current Boolean value selects which one shows.
    FlipCard(
        mutableBooleanState.value,
        {
            Column {
                // The result is invoked with the FlipCard receiver. A null onInfoClick becomes a
                // no-op, and the card receives the flip state holder itself rather than its
                // current value.
                SleepScoreCardContent(
                    sleepScore = dailySleepScore,
                    progressStyle = circleProgressStyle,
                    animateProgress = isVisible,
                    scope = compositionScope,
                    onInfoClick = onInfoClick ?: {},
                    isFlipped = mutableBooleanState,
                )(this@FlipCard)
                SleepInsightCard(
                    sleepType = dailySleepScore.sleepScoreType,
                    modifier =
                        Modifier.clickableWithoutRipple {
                            // Setting true turns the card to the insight banner; the write runs in
                            // a coroutine on the composition scope.
                            compositionScope.launch { mutableBooleanState.value = true }
                        },
                )
            }
        },
        {
            // insightTextRes is passed through as a string resource id, and the banner treats 0 as
            // having no text.
            SleepScoreBlurredBanner(
                sleepType = dailySleepScore.sleepScoreType,
                bannerTextType = dailySleepScore.insightTextRes,
                onClick = { compositionScope.launch { mutableBooleanState.value = false } },
            )
        },
        modifier ?: Modifier,
        0,
        0f,
        0f,
    )
}

/**
 * Shows the insight card for the given sleep score type.
 */
@Composable
internal fun SleepInsightCard(
    sleepType: SleepScoreType,
    modifier: Modifier,
) {
    // Holds the gradient's start and end colors; as with the accent, only POOR and FAIR differ
    // from the default.
    val sleepScoreTypeStyle =
        when (sleepType) {
            SleepScoreType.POOR ->
                Pair(LocalAppColors.current.poorGradientStart, LocalAppColors.current.poorGradientEnd)
            SleepScoreType.FAIR ->
                Pair(LocalAppColors.current.fairGradientStart, LocalAppColors.current.fairGradientEnd)
            else ->
                Pair(LocalAppColors.current.defaultGradientStart, LocalAppColors.current.defaultGradientEnd)
        }
    val accentColor =
        when (sleepType) {
            SleepScoreType.POOR -> LocalAppColors.current.poorAccent
            SleepScoreType.FAIR -> LocalAppColors.current.fairAccent
            else -> LocalAppColors.current.defaultAccent
        }
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The pair becomes a two-stop list, so the gradient runs from the start color to the end
        // color across the ring.
        val gradientBrush = Brush.linearGradient(sleepScoreTypeStyle.toList())
        // gradient ring, then a white ring, around the moon icon
        Box(
            modifier =
                Modifier
                    .size(32.dp)
                    .border(2.dp, gradientBrush, CircleShape)
                    .padding(2.dp)
                    .border(2.dp, Color.White, CircleShape)
                    .padding(2.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Each border is followed by 2 dp of padding on every side, so the content area is 32
            // − 2×(2+2) = 24 dp and the 20 dp icon sits with 2 dp to spare on each side.
            Icon(
                painter = painterResource(R.drawable.ic_sleep_moon),
                contentDescription = null,
                modifier = Modifier.size(20.dp).alpha(0.8f),
                tint = accentColor,
            )
        }
        Spacer(Modifier.width(8.dp))
        // With weight 1, a single line and ellipsis, the title takes whatever width remains and is
        // cut short before it can push the chip off the row.
        Text(
            text = localizedStringResource(R.string.sleep_stats_dashboard_nightly_insight),
            modifier = Modifier.weight(1f),
            color = LocalAppColors.current.textPrimary,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = LocalAppTypography.current.labelLarge,
        )
        Spacer(Modifier.width(16.dp))
        // The chip is drawn as a pill: a 24 dp corner radius on a background padded 8 dp sideways
        // and 4 dp vertically.
        Box(
            modifier =
                Modifier
                    .background(LocalAppColors.current.chipBackground, RoundedCornerShape(24.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
        ) {
            Text(
                text = localizedStringResource(R.string.sleep_stats_dashboard_explore),
                color = LocalAppColors.current.chipText,
                style = LocalAppTypography.current.captionBold,
            )
        }
    }
}

/**
 * Shows the nightly insight text over a blurred background, with a button to go back to the score.
 */
@Composable
private fun SleepScoreBlurredBanner(
    modifier: Modifier = Modifier,
    sleepType: SleepScoreType,
    bannerTextType: Int,
    onClick: () -> Unit,
) {
    // Unlike the front side, GOOD gets its own tint and accent here, and any other type uses the
    // defaults.
    val bannerTint =
        when (sleepType) {
            SleepScoreType.POOR -> LocalAppColors.current.poorInsightTint
            SleepScoreType.FAIR -> LocalAppColors.current.fairInsightTint
            SleepScoreType.GOOD -> LocalAppColors.current.goodInsightTint
            else -> LocalAppColors.current.defaultInsightTint
        }
    val accentColor =
        when (sleepType) {
            SleepScoreType.POOR -> LocalAppColors.current.poorAccent
            SleepScoreType.FAIR -> LocalAppColors.current.fairAccent
            SleepScoreType.GOOD -> LocalAppColors.current.goodAccent
            else -> LocalAppColors.current.defaultAccent
        }
    // The title uses the accent at 80% opacity.
    val titleColor = accentColor.copy(alpha = 0.8f)
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(LocalAppColors.current.insightCardBackground)
                .clickableWithoutRipple(onClick),
        contentAlignment = Alignment.Center,
    ) {
        // This blurred child is drawn first, so the Column paints over it. Unbounded edge
        // treatment lets the blur of the faint 287×170 dp accent block spread past its bounds and
        // soften into a glow rather than stopping at hard edges.
        Box(modifier = Modifier.blur(100.dp, 100.dp, BlurredEdgeTreatment.Unbounded)) {
            Box(
                modifier =
                    Modifier
                        .size(287.dp, 170.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(accentColor.copy(alpha = 0.1f)),
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This spacer and the one after the text split the leftover height equally, which
            // centers the icon, title and text vertically above the button.
            Spacer(Modifier.weight(1f))
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.img_luteal_blurred),
                contentDescription = null,
                modifier = Modifier.size(56.dp),
                tint = bannerTint,
            )
            Text(
                text = localizedStringResource(R.string.sleep_stats_dashboard_nightly_insight),
                modifier = Modifier.padding(top = 20.dp, bottom = 8.dp),
                color = titleColor,
                style = LocalAppTypography.current.bodySmall,
            )
            // An id of 0 means no resource, so no lookup is made and an empty string is parsed
            // instead.
            val stringResourceResolver =
                if (bannerTextType != 0) {
                    localizedStringResource(bannerTextType)
                } else {
                    ""
                }
            // The parser gets two rules: text matching the highlight pattern is colored with the
            // accent, and text matching the plain pattern keeps the default style.
            val markupParser = MarkupParser<Any, text.spans.StyleNode<Any>, Any>(0)
            markupParser.addRules(
                PatternStyles.withStyles(
                    SollaRia.PATTERN_HIGHLIGHT,
                    SpanStyle(color = accentColor),
                ),
                PatternStyles.plainText(SollaRia.PATTERN_TEXT),
            )
            // The string is built into a markup tree, then flattened into an AnnotatedString that
            // carries the accent spans.
            val parse = MarkupTreeBuilder.parse(stringResourceResolver, markupParser).toAnnotatedString()
            // The text uses the titleMedium style at a fixed 20 sp, is centered in textPrimary and
            // is padded 24 dp on each side.
            AnnotatedText(
                parse,
                LocalAppTypography.current.titleMedium.copy(fontSize = 20.sp),
                Modifier.padding(horizontal = 24.dp),
                TextUnit.Unspecified,
                TextUnit.Unspecified,
                LocalAppColors.current.textPrimary,
                TextAlign.Center,
                7,
                0,
                0,
            )
            Spacer(Modifier.weight(1f))
            // Uppercasing with Locale.ROOT makes the label's casing independent of the device
            // locale.
            val backToScore =
                localizedStringResource(R.string.sleep_stats_insight_back_to_score).uppercase(Locale.ROOT)
            // It uses the same onClick as the banner, so a tap on either one turns the card back
            // to the score.
            ButtonText(
                text = backToScore,
                modifier = Modifier.padding(16.dp),
                icon = ImageVector.vectorResource(R.drawable.ic_refresh),
                onClick = onClick,
            )
        }
    }
}
