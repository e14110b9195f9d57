/*
 * Draws a round, clickable daily-insight button whose ring and sparkle icon take their colors from
 * the menstrual cycle phase. DailyInsightButton stacks DailyInsightRing behind a padded, filled
 * inner circle that holds the icon and UnviewedIndicator, and passes the same status to both.
 * While the status is UNVIEWED, the ring shows the phase gradient with glint applied and the dot
 * is shown. Once it is VIEWED, the ring fades over 300 ms to the solid primary color and the dot
 * shrinks away. The status is also written under dailyInsightStatusKey so tests can read it.
 */
package app.dalsatia

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandIn
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import dalnolor.palette.CyclePhaseColors
import app.dalsatia.colors.CyclePhaseIndicatorColors
import app.ui.components5.glint
import app.theme.LocaleTheme
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.workoutme.R

// Exposes the insight status in the semantics tree so tests can read it.
val dailyInsightStatusKey =
    SemanticsPropertyKey<DalnoLorViewState.DailyInsightProps.Status>("dailyInsightStatusKey")
/**
 * Delegated property: assigning dailyInsightStatus inside a semantics block stores the value under
 * dailyInsightStatusKey.
 */
var SemanticsPropertyReceiver.dailyInsightStatus by dailyInsightStatusKey

@Composable
fun DailyInsightButton(
    status: DalnoLorViewState.DailyInsightProps.Status,
    cyclePhase: MenstrualCyclePhase,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Used only for the unviewed dot; the icon and ring get their colors from CyclePhaseColors.
    val indicatorColor = CyclePhaseIndicatorColors.getIndicatorColor(cyclePhase)

    // The clip comes before clickable so the press ripple stays inside the circle.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .clickable(
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // matchParentSize sizes the ring to the outer Box without making it larger, and the test
        // tag and status semantics are attached to the ring.
        DailyInsightRing(
            modifier = Modifier
                .testTag("dailyInsightButtonTestTag")
                .semantics { dailyInsightStatus = status }
                .matchParentSize(),
            status = status,
            color = LocaleTheme.colors.primary,
            items = CyclePhaseColors.getPhaseGradient(cyclePhase)
        )

        // The 4 dp padding leaves a gap between the 2 dp ring border and the filled inner circle.
        Box(
            modifier = Modifier
                .padding(4.dp)
                .background(LocaleTheme.colors.primary, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier.padding(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_sparkles),
                    contentDescription = "Daily insight icon",
                    tint = CyclePhaseColors.getPhaseColor(cyclePhase),
                    modifier = Modifier.size(18.dp)
                )
                // The dot is shown only for UNVIEWED and stays hidden for VIEWED.
                UnviewedIndicator(
                    visible = status == DalnoLorViewState.DailyInsightProps.Status.UNVIEWED,
                    color = indicatorColor
                )
            }
        }
    }
}

@Composable
fun UnviewedIndicator(
    visible: Boolean,
    color: Color,
    modifier: Modifier = Modifier
) {
    // Starts false and is then copied from visible in LaunchedEffect, so a dot that is visible on
    // first composition animates in with expandIn instead of popping in.
    var animateVisible by remember {
        mutableStateOf(false)
    }
    // Keyed on visible, so each change restarts the effect and copies the new value, which starts
    // the enter or exit animation.
    LaunchedEffect(visible) {
        animateVisible = visible
    }

    AnimatedVisibility(
        visible = animateVisible,
        modifier = modifier,
        enter = expandIn(
            animationSpec = tween(),
        ),
        exit = shrinkOut(
            animationSpec = tween(),
        )
    ) {
        RingDot(color = color)
    }
}

@Composable
fun DailyInsightRing(
    modifier: Modifier,
    status: DalnoLorViewState.DailyInsightProps.Status,
    color: Color,
    items: List<Color>
) {
    // Targets 0 for UNVIEWED and 1 for VIEWED over 300 ms, so a status change fades the ring
    // instead of switching it.
    val colorAnimation = animateFloatAsState(
        targetValue = if (status == DalnoLorViewState.DailyInsightProps.Status.UNVIEWED) 0f else 1f,
        animationSpec = tween(durationMillis = 300)
    )
    // Blends the phase gradient towards the solid color as the insight becomes viewed.
    val brush = when (colorAnimation.value) {
        // At the exact end values no lerp is needed: 1 gives a plain SolidColor and 0 gives the
        // unblended gradient. For example, at 0.5 every gradient stop lies halfway between its
        // phase color and color.
        1f -> SolidColor(color)
        0f -> Brush.linearGradient(items)
        else -> Brush.linearGradient(items.map { lerp(it, color, colorAnimation.value) })
    }

    // Glint is applied only while UNVIEWED and switches off at once, while the border color is
    // still fading.
    val ringModifier = when (status) {
        DalnoLorViewState.DailyInsightProps.Status.VIEWED -> modifier
        DalnoLorViewState.DailyInsightProps.Status.UNVIEWED -> modifier.glint()
    }

    // The ring is only a 2 dp circular border drawn with the brush, and the Box has no content.
    Box(
        modifier = ringModifier.border(
            width = 2.dp,
            brush = brush,
            shape = CircleShape
        )
    )
}
