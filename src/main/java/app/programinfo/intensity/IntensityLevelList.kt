/*
 * Composables for the plan intensity screen. The first draws a column of selection cards, one per
 * IntensityLevelListItem, reading and toggling selection through a MultiSelectState the caller
 * owns. The second is the sheet shown before a changed intensity is applied, whose two answers go
 * straight to the caller's callbacks.
 */
package app.programinfo.intensity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle
import app.onboarding2.OnboardingSelectionCard
import app.ui.collection.MultiSelectState
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.workoutme.R

/** The intensity levels as selectable cards; the selection state holds the chosen level. */
@Composable
internal fun IntensityLevelList(
    items: List<IntensityLevelListItem>,
    multiSelectState: MultiSelectState<DifficultyLevel>,
) {
    // The cards start 40dp below whatever sits above the list and are spaced 8dp apart.
    Column(
        modifier = Modifier.padding(top = 40.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Cards follow the order of items. Each card's test tag is "ProgramIntensityCard" plus the
        // level's levelKey. The subtitle resource is formatted with the item's precomputed
        // duration text. A card shows as selected while its level is in selectedItems, and a tap
        // only toggles that level; whether other levels stay selected depends on MultiSelectState.
        items.forEach { item ->
            OnboardingSelectionCard(
                title = stringResource(item.titleRes),
                imageResId = item.icon,
                modifier = Modifier.testTag("ProgramIntensityCard%s".format(item.intensity.levelKey)),
                subtitle = stringResource(item.subtitleRes, item.subtitleDurationValue),
                isSelected = item.intensity in multiSelectState.selectedItems,
                onClick = { multiSelectState.toggleItem(item.intensity) },
            )
        }
    }
}

/** The sheet asking whether a changed intensity keeps the progress or starts the plan over. */
@Composable
internal fun UpdateIntensityConfirmationContent(
    onKeepProgressClick: () -> Unit,
    onDiscardProgressClick: () -> Unit,
) {
    // Keeping progress is the primary action and restarting is the secondary one; both labels come
    // from string resources.
    ModalTemplateWithSubtitle(
        title = stringResource(R.string.program_info_choose_plan_update_intensity_keep_progress_title),
        subtitle = stringResource(R.string.program_info_choose_plan_update_intensity_keep_progress_subtitle),
        primaryAction = ModalTemplateAction(
            stringResource(R.string.program_info_choose_plan_update_intensity_action_keep_progress),
            onKeepProgressClick,
            true,
        ),
        secondaryAction = ModalTemplateAction(
            stringResource(R.string.program_info_choose_plan_update_intensity_action_restart),
            onDiscardProgressClick,
            true,
        ),
    )
}
