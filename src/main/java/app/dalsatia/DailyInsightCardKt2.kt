/*
 * Draws a rounded, shadowed daily insight card that fills its parent box. The insight type picks
 * an accent color and a matching gradient. The card shows an icon, a title, a highlighted
 * description and a back button. Tapping anywhere on the card or tapping the button calls
 * onBackToCycleClick. onView fires once when the card enters composition. The description starts
 * in bodySmall and switches to caption if its text overflows.
 */
package app.dalsatia

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.button.ButtonMedium
import com.jalvivo.obvibex.designsystem.molecule.button.medium.ButtonMediumType
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState
import com.jalvivo.obvibex.periodtrackerdomain.models.DailyInsightType
import com.jalvivo.workoutme.R
import localeprovider.LocalLocaleProvider
import markup.buildHighlightParser
import markuptext.markupText
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

@Composable
fun BoxScope.DailyInsightCard(
    dailyInsight: DalnoLorViewState.DailyInsightProps,
    onBackToCycleClick: () -> Unit,
    onView: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each phase and its Populated variant share one accent. The when has no else branch, so any
    // new insight type must be added here and in the gradient below.
    val foregroundColor = when (dailyInsight.type) {
        DailyInsightType.Period,
        DailyInsightType.PeriodPopulated -> Color(0xFF982C7D)

        DailyInsightType.Follicular,
        DailyInsightType.FollicularPopulated -> Color(0xFF2E735D)

        DailyInsightType.Ovulation,
        DailyInsightType.OvulationPopulated -> Color(0xFFA87318)

        DailyInsightType.Luteal,
        DailyInsightType.LutealPopulated -> Color(0xFF1C6A83)
    }

    // Each pair keeps one RGB value and fades from alpha 0x33 (about 20%) to 0x00 (fully
    // transparent). The pair becomes a left-to-right gradient behind the description.
    val backgroundImageColors = when (dailyInsight.type) {
        DailyInsightType.Period,
        DailyInsightType.PeriodPopulated -> listOf(Color(0x33EFA1DC), Color(0x00EFA1DC))
        DailyInsightType.Follicular,
        DailyInsightType.FollicularPopulated -> listOf(Color(0x337ED0B6), Color(0x007ED0B6))
        DailyInsightType.Ovulation,
        DailyInsightType.OvulationPopulated -> listOf(Color(0x33ECD669), Color(0x00ECD669))
        DailyInsightType.Luteal,
        DailyInsightType.LutealPopulated -> listOf(Color(0x336BCAE9), Color(0x006BCAE9))
    }

    // Marked spans in the description are highlighted in the same accent color as the title.
    val markupParser = buildHighlightParser(highlightColor = foregroundColor)
    val locale = LocalLocaleProvider.current.locale
    val typography = LocalAppTypography.current

    // This is remembered with no key. Once it falls back to caption, it stays caption across
    // recompositions, even if the description later changes to a shorter text.
    var descriptionStyle by remember { mutableStateOf(typography.bodySmall) }

    // The Unit key runs the effect once per entry into composition. A recomposition or a new
    // dailyInsight value does not run it again.
    LaunchedEffect(Unit) {
        onView()
    }

    val colors = LocalAppColors.current

    // matchParentSize takes the parent Box's size without adding to it. The shadow comes before
    // clip, so the clip does not cut it off. Clip comes before clickable, so the touch ripple
    // stays inside the rounded corners.
    Column(
        modifier = modifier
            .testTag("dailyInsightCardTestTag")
            .matchParentSize()
            .shadow(
                elevation = 36.dp,
                shape = RoundedCornerShape(16.dp),
                ambientColor = colors.cardShadow.copy(alpha = 0.2f),
                spotColor = colors.cardShadow.copy(alpha = 0.2f),
            )
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = onBackToCycleClick)
            .background(color = colors.cardBackground, shape = RoundedCornerShape(16.dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Equal 37dp spacers at the top and bottom keep the centered content balanced.
        Spacer(modifier = Modifier.height(37.dp))

        Icon(
            painter = painterResource(id = dailyInsight.icon),
            contentDescription = "Cycle phase icon",
            modifier = Modifier.size(48.dp),
            tint = Color.Unspecified,
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            modifier = Modifier.testTag("dailyInsightCardTitleTestTag"),
            text = stringResource(id = R.string.period_tracker_daily_insight),
            style = typography.titleMedium,
            color = foregroundColor.copy(alpha = 0.5f)
        )

        Spacer(modifier = Modifier.height(8.dp))

        Box(modifier = Modifier.padding(horizontal = 24.dp)) {
            // The Canvas is sized to the Box, so the gradient covers exactly the text's padded
            // area. It is declared first so the text draws on top of it.
            Canvas(modifier = Modifier.matchParentSize()) {
                drawRect(brush = Brush.horizontalGradient(colors = backgroundImageColors))
            }

            Text(
                modifier = Modifier.testTag("dailyInsightCardDescriptionTestTag"),
                text = markupText(dailyInsight.description, markupParser).toAnnotatedString(),
                style = descriptionStyle,
                color = colors.cardText,
                textAlign = TextAlign.Center,
                // Falls back to the smaller style when the description doesn't fit
                onTextLayout = { result ->
                    if (result.hasVisualOverflow) {
                        descriptionStyle = typography.caption
                    }
                },
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        ButtonMedium(
            text = stringResource(id = R.string.period_tracker_back_to_my_cycle).uppercase(locale),
            type = ButtonMediumType.OUTLINE,
            onClick = onBackToCycleClick,
            modifier = Modifier.testTag("backToMyCycleButtonTestTag"),
        )

        Spacer(modifier = Modifier.height(37.dp))
    }
}
