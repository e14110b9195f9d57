/*
 * Builds the bottom-sheet content that asks whether to keep progress or restart when the plan
 * intensity changes. The class holds the scope, the loaded state, the selection and a Boolean
 * state from construction. Its ColumnScope invoke resolves the strings, caches one DismissAction
 * and one ConfirmAction built from those four values, and passes them to ModalTemplateWithSubtitle
 * as the primary and secondary buttons.
 */
package app.programinfo.intensity

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle
import app.ui.collection.MultiSelectState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R

internal class IntensityUpdateSheet(
    private val navigator: CoroutineScope,
    private val items: NorteTixIntensityViewState.Loaded,
    private val selection: MultiSelectState<IntensityLevelListItem>,
    private val updater: MutableState<Boolean>
) {
    @Composable
    operator fun ColumnScope.invoke(){
        val title = stringResource(R.string.program_info_choose_plan_update_intensity_keep_progress_title)
        val subtitle = stringResource(R.string.program_info_choose_plan_update_intensity_keep_progress_subtitle)
        val keepProgress = stringResource(R.string.program_info_choose_plan_update_intensity_action_keep_progress)
        // The updater is passed to both actions but is not a remember key, so each cached action
        // keeps the updater it was built with until the scope, items or selection changes.
        val dismissAction = remember(navigator, items, selection) {
            DismissAction(selection, navigator, updater, items)
        }

        val restartAction = stringResource(R.string.program_info_choose_plan_update_intensity_action_restart)
        val confirmAction = remember(navigator, items, selection) {
            ConfirmAction(selection, navigator, updater, items)
        }
        ModalTemplateWithSubtitle(
            title = title,
            subtitle = subtitle,
            primaryAction = ModalTemplateAction(
                title = keepProgress,
                isEnabled = true,
                action = dismissAction
            ),
            secondaryAction = ModalTemplateAction(
                title = restartAction,
                isEnabled = true,
                action = confirmAction
            )
        )
    }
}
