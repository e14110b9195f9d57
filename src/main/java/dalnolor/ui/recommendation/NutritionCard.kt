/*
 * Renders the nutrition recommendation card. NutritionCard hands the state's title and status,
 * together with the cycle phase, to RecommendationCard. Inside the expanded block it emits one
 * SuperFoodSection per entry of state.items, in list order. Each section draws a phase gradient
 * behind a centered column holding a translucent sparkles header and the item's text. That text is
 * parsed through a markup parser into styled text. The phase decides the section's tint and
 * gradient.
 */
package dalnolor.ui.recommendation

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorDialogState.RecommendationState
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorDialogState.RecommendationState.RecommendationItem
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.workoutme.R
import resources.localizedStringResource
import text.spans.StyleNode
import markup2.MarkupTreeBuilder
import app.theme.colorsLocal
import app.theme.typographyLocal
import app.markup.MarkupParserFactory.buildHighlightParser
import dalnolor.palette.CyclePhaseColors

/**
 * The default parser is built from the same color that tints the header, so highlighted spans in
 * the text match it unless a caller passes another parser.
 */
@Composable
fun SuperFoodSection(
    item: RecommendationItem,
    color: Color,
    colors: List<Color>,
    modifier: Modifier = Modifier,
    parser: MarkupParser<Any, StyleNode<Any>, Any> = buildHighlightParser(color),
) {
    Box(modifier = modifier) {
        // matchParentSize sizes the canvas to the Box only after the Column has been measured, so
        // the gradient fills the section without adding to its size.
        Canvas(modifier = Modifier.matchParentSize()) {
            // With no start or end given, Compose's linearGradient runs from the top-left corner
            // to the bottom-right corner across the colors in list order.
            drawRect(brush = Brush.linearGradient(colors))
        }
        Column(
            modifier = Modifier
                .padding(horizontal = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The top spacer (19dp) and the bottom spacer (23dp) are the section's only vertical
            // padding, because the Column pads horizontally only.
            Spacer(Modifier.height(19.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon and the label share a 0.5 alpha and the same tint, so the header reads
                // as one muted line.
                Icon(
                    painter = painterResource(id = R.drawable.ic_sparkles),
                    contentDescription = null,
                    modifier = Modifier.alpha(0.5f),
                    tint = color
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = localizedStringResource(R.string.period_tracker_nutrition_phase_super_food),
                    modifier = Modifier.alpha(0.5f),
                    color = color,
                    style = typographyLocal.current.bodyLarge
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The item text is parsed again on every recomposition, and the resulting annotated
            // string is centered. The test tag lets UI tests find this description.
            Text(
                text = MarkupTreeBuilder.parse(item.text, parser).toAnnotatedString(),
                modifier = Modifier.testTag("bestFoodDesc"),
                color = colorsLocal.current.valueW2,
                textAlign = TextAlign.Center,
                style = typographyLocal.current.bodyMedium
            )
            Spacer(modifier = Modifier.height(23.dp))
        }
    }
}

/**
 * The expanded flag and onToggle go straight through to RecommendationCard, so expansion state is
 * shared with the caller.
 */
@Composable
fun NutritionCard(
    state: RecommendationState,
    phase: MenstrualCyclePhase,
    modifier: Modifier = Modifier,
    expanded: Boolean,
    onToggle: (Boolean) -> Unit,
    onAction: ((RecommendationItem) -> Unit)?
) {
    // Each section is clickable only when onAction is non-null, and a click passes that section's
    // item. With a null onAction the click is disabled, so the safe call never fires.
    RecommendationCard(
        title = state.title,
        iconRes = R.drawable.ic_salad,
        phase = phase,
        status = state.status,
        modifier = modifier
            .fillMaxWidth(),
        expanded = expanded,
        expandedBlockContent = {
            state.items.forEach { item ->
                SuperFoodSection(
                    item = item,
                    color = CyclePhaseColors.getPhaseColor(phase),
                    colors = CyclePhaseColors.getPhaseGradient(phase),
                    modifier = Modifier.clickable(enabled = onAction != null) { onAction?.invoke(item) }
                )
            }
        },
        onToggle = onToggle
    )
}
