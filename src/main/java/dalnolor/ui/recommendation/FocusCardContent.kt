/*
 * Draws a card body where a canvas sized to a rounded, clipped box paints the phase gradient
 * behind centred text; the text alone sets the box's height, and the gradient fills whatever that
 * height comes to.
 */
package dalnolor.ui.recommendation

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorDialogState
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import dalnolor.palette.getDefaultColor
import dalnolor.palette.getDefaultGradient
import app.theme.typographyLocal as LocalAppTypography

/**
 * Body of the immunity card (written from ImmunityCardItem's call): the day's immunity insight on the
 * phase gradient, in the phase colour.
 */
@Composable
fun FocusCardContent(
    state: DalnoLorDialogState.SexLifeCardItemState,
    phase: MenstrualCyclePhase,
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        // Leaves 16 dp above the card, against 28 dp below it.
        Spacer(Modifier.height(16.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
        ) {
            // matchParentSize keeps the canvas out of the box's measuring: the box takes the
            // text's size, then the canvas fills it, and the clip rounds the gradient's corners.
            Canvas(modifier = Modifier.matchParentSize(), onDraw = CanvasPathDrawer(getDefaultGradient(phase)))
            // Comes after the canvas, so it is drawn on top of the gradient; its 16 dp padding is
            // the card's inner margin.
            Text(
                text = state.immunityInsight.insight,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .testTag("immunityInsight"),
                color = getDefaultColor(phase),
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.body
            )
        }
        Spacer(Modifier.height(28.dp))
    }
}
