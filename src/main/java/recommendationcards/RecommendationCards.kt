package recommendationcards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorDialogState
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import dalnolor.palette.CyclePhaseColors
import dalnolor.ui.recommendation.MindCardItemContent
import dalnolor.ui.recommendation.RecommendationCard
import dalnolor.ui.recommendation.WorkoutCardItem

// The period tracker's recommendation cards in the form DalnoLorScreen calls them (written from its
// calls), each the first commit's RecommendationCard over the section the built mapper builds, its
// open body showing that section's content.

/** The immunity card: the day's immunity insight (the mapper builds it as SexLifeCardItemState). */
@Composable
fun ImmunityCard(
    item: DalnoLorDialogState.SexLifeCardItemState,
    phase: MenstrualCyclePhase,
    modifier: Modifier = Modifier,
    isExpanded: Boolean,
    onToggle: (Boolean) -> Unit,
) {
    RecommendationCard(
        title = item.title,
        iconRes = item.icon,
        phase = phase,
        status = item.status,
        modifier = modifier.fillMaxWidth(),
        expanded = isExpanded,
        expandedBlockContent = { CardText(item.immunityInsight.insight) },
        onToggle = onToggle,
    )
}

/** The mind card: the first commit's MindCardItemContent (the phase's article, which opens on a tap). */
@Composable
fun MindCard(
    item: DalnoLorDialogState.Mind,
    phase: MenstrualCyclePhase,
    modifier: Modifier = Modifier,
    isExpanded: Boolean,
    onToggle: (Boolean) -> Unit,
) {
    RecommendationCard(
        title = item.title,
        iconRes = item.icon,
        phase = phase,
        status = item.status,
        modifier = modifier.fillMaxWidth(),
        expanded = isExpanded,
        expandedBlockContent = { MindCardItemContent(phase = phase, state = item) },
        onToggle = onToggle,
    )
}

/**
 * The workout card: the first commit's WorkoutCardItem (the recommended activities as tags, which report
 * their text, and the collection to open).
 */
@Composable
fun WorkoutCard(
    item: DalnoLorDialogState.Workout,
    phase: MenstrualCyclePhase,
    modifier: Modifier = Modifier,
    isExpanded: Boolean,
    onToggle: (Boolean) -> Unit,
    onRecoClick: ((String) -> Unit)?,
) {
    WorkoutCardItem(
        state = item,
        phase = phase,
        modifier = modifier,
        expanded = isExpanded,
        onToggle = { onToggle(it as Boolean) },
        onTagClick = onRecoClick?.let { click -> { tag -> click((tag as DalnoLorDialogState.PillItem).title) } },
    )
}

/** A paragraph of a card's open body. */
@Composable
internal fun CardText(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = LocaleTheme.colors.textPrimary,
        style = LocaleTheme.typography.bodyMedium,
    )
}

/** Pills in the phase colour; with [onClick] each tap reports the pill's text. */
@Composable
internal fun CardPills(
    pills: List<DalnoLorDialogState.PillItem>,
    phase: MenstrualCyclePhase,
    onClick: ((String) -> Unit)?,
) {
    val color = CyclePhaseColors.getPhaseColor(phase)
    FlowRow(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        pills.forEach { pill ->
            Text(
                text = pill.title,
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(color.copy(alpha = 0.15f))
                    .let { if (onClick != null) it.clickable { onClick(pill.title) } else it }
                    .padding(horizontal = 12.dp, vertical = 6.dp)
                    .testTag("ptRecommendationPill"),
                style = LocaleTheme.typography.bodySmall,
            )
        }
    }
}

/** An article or collection row: optional image, title, reading time or count, and description. */
@Composable
internal fun CardArticle(
    title: String,
    timeToRead: String,
    description: String?,
    image: Int?,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(LocaleTheme.colors.background)
            .clickable(onClick = onClick)
            .padding(12.dp),
    ) {
        if (image != null) {
            Image(
                painter = painterResource(image),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(120.dp),
            )
        }
        Text(text = title, style = LocaleTheme.typography.titleMedium)
        Text(text = timeToRead, color = LocaleTheme.colors.textPrimary, style = LocaleTheme.typography.bodySmall)
        if (description != null) {
            Text(text = description, color = LocaleTheme.colors.textPrimary, style = LocaleTheme.typography.bodyMedium)
        }
    }
}
