/*
 * Shows the loaded settings as a scrollable program overview. The view state's name, image,
 * description, progress, options and stages pass straight through, and a reset request launches
 * the restart action in the given scope.
 */
package app.compose.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.nortetix.calendar.ProgramOverview
import com.jalvivo.obvibex.nortetix.screens.settings.SettingsViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll

@Composable
fun SettingsScreenContent(
    settings: SettingsViewState.Loaded,
    scope: CoroutineScope,
    contentPadding: PaddingValues
) {
    // Scroll is applied before both paddings, so the content padding and the extra 20dp vertical
    // padding sit inside the scrolled content and move with it.
    ProgramOverview(
        programTitle = settings.programName,
        imageUrl = settings.programSummaryImageUrl,
        description = settings.programDescription,
        programProgress = settings.programProgress,
        optionsSheetOption = settings.settingsViewState,
        stagesOption = settings.stagesViewState,
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(contentPadding)
            .padding(vertical = 20.dp),
        onReset = { scope.launch { settings.restartClick.action() } }
    )
}
