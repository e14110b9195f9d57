/*
 * Builds the collapsible card frame. RecommendationCard keeps one expandedState and passes it to
 * SwitchRow, along with a clickable header row as thumb and the caller's content as track. The
 * header row holds PhaseCardHeader, the title and a chevron whose rotation follows the same state.
 * PhaseCardHeader stacks three layers in one centered Box: an UnreadGlow ring, a 28dp disc and an
 * 18dp icon tinted by phase. UnreadGlow animates its ring border from the phase gradient to a
 * solid color as status changes. It also adds glowEffect only while the status is UNREAD.
 */
package dalnolor.ui.recommendation

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.dalnolor.ui.RecommendationStatus
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import app.commonui.elements.drawToggle as SwitchRow
import app.theme.colorsLocal
import com.jalvivo.workoutme.R
import app.ui.components5.glint as glowEffect
import dalnolor.palette.CyclePhaseColors

@Composable
fun RecommendationCard(
    title: String,
    @DrawableRes iconRes: Int,
    phase: MenstrualCyclePhase,
    status: RecommendationStatus,
    modifier: Modifier = Modifier,
    expanded: Boolean,
    expandedBlockContent: @Composable () -> Unit,
    onToggle: (Boolean) -> Unit
) {
    // Keying rememberSaveable on expanded resets the local state whenever the caller passes a new
    // value. Between such changes, taps flip the state locally, and the saved value is restored
    // when the state is recreated.
    val expandedState = rememberSaveable(expanded) { mutableStateOf(expanded) }
    // The chevron turns to -180 degrees while expanded and back to 0 when collapsed, animating
    // between the two.
    val rotation by animateFloatAsState(targetValue = if (expandedState.value) -180f else 0f, label = "tip chevron")

    SwitchRow(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(colorsLocal.current.valueN0, RectangleShape),
        state = expandedState,
        thumb = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The state is flipped before onToggle runs, so the callback receives the
                        // new value. For example, tapping a collapsed card reports true.
                        expandedState.value = !expandedState.value
                        onToggle(expandedState.value)
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 36dp size caps the header's constraints, and PhaseCardHeader's fillMaxSize
                // then fills exactly those 36dp.
                PhaseCardHeader(
                    modifier = Modifier.size(36.dp),
                    iconRes = iconRes,
                    phase = phase,
                    status = status
                )
                // weight(1f) lets the title take the leftover width, which pushes the chevron to
                // the row's end.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f)
                )
                Icon(
                    painter = painterResource(R.drawable.ic_chevron_down),
                    contentDescription = null,
                    modifier = Modifier.rotate(rotation)
                )
            }
        },
        track = expandedBlockContent,
    )
}

@Composable
fun PhaseCardHeader(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    phase: MenstrualCyclePhase,
    status: RecommendationStatus
) {
    // The three children are drawn in order and centered, so the ring sits beneath the disc, and
    // the icon sits on top.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // requiredSize keeps the ring at 36dp even when the incoming constraints differ.
        UnreadGlow(
            modifier = Modifier.requiredSize(36.dp),
            status = status,
            color = colorsLocal.current.backgroundSecondary,
            colors = CyclePhaseColors.getPhaseGradient(phase)
        )
        // Padding is applied after size, so the disc stays 28dp. This leaves a 2dp gap inside the
        // ring's 2dp border (36 minus 28 is 8, or 4dp per side).
        Box(
            modifier = Modifier
                .background(colorsLocal.current.backgroundSecondary, CircleShape)
                .size(28.dp)
                .padding(4.dp)
        )
        Icon(
            painter = painterResource(iconRes),
            contentDescription = "Card icon",
            modifier = Modifier
                .size(18.dp)
                .clip(CircleShape),
            tint = CyclePhaseColors.getPhaseColor(phase)
        )
    }
}

@Composable
fun UnreadGlow(
    modifier: Modifier = Modifier,
    status: RecommendationStatus,
    color: Color,
    colors: List<Color>,
) {
    // The ring fades from the phase gradient to a solid color once the recommendation is read
    val progress by animateFloatAsState(
        targetValue = if (status == RecommendationStatus.UNREAD) 0f else 1f,
        animationSpec = tween(300)
    )
    // The exact 1f and 0f branches handle the settled states. In between, each gradient stop is
    // blended toward color by progress; at 0.5, for example, every stop is halfway to the solid
    // color.
    val brush: Brush = when (progress) {
        1f -> SolidColor(color)
        0f -> Brush.linearGradient(colors)
        else -> Brush.linearGradient(colors.map { lerp(it, color, progress) })
    }

    // The glow is added only while the status is UNREAD, so a READ card uses the modifier as
    // given.
    val glowModifier = when (status) {
        RecommendationStatus.READ -> modifier
        RecommendationStatus.UNREAD -> modifier.glowEffect()
    }

    // The 2dp border with the animated brush forms the visible ring, since the Box has no other
    // content.
    Box(
        modifier = glowModifier.border(2.dp, brush, CircleShape)
    )
}
