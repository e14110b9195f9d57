/*
 * Renders the scrollable intensity picker: a header, then one selection card per loaded intensity
 * item. Each card gets a cached SelectDifficultyAction bound to the shared MultiSelectState. Its
 * selected flag is read from that state on every recomposition, so a selection change redraws the
 * cards.
 */
package app.programinfo.intensity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.onboarding2.OnboardingSelectionCard
import app.ui.collection.MultiSelectState

internal class ProgramIntensityContent(
    private val items: NorteTixIntensityViewState.Loaded,
    private val selection: MultiSelectState<IntensityLevelListItem>
) {
    @Composable
    operator fun ColumnScope.invoke(){
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            ProgramIntensityHeader()
            Column(
                modifier = Modifier
                    .testTag("ProgramIntensityCard%s")
                    .padding(top = 40.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                items.items.forEach {
                    // Without key(), the remembered slot follows list position. Keying on the item
                    // as well means a different item landing at the same position gets a fresh
                    // action instead of the previous one.
                    val action = remember(selection, it) {
                        SelectDifficultyAction(selection, it)
                    }
                    OnboardingSelectionCard(
                        title = stringResource(it.titleRes),
                        icon = it.icon,
                        modifier = Modifier,
                        subtitle = stringResource(it.subtitleRes, it.subtitleDurationValue),
                        selected = it.intensity in selection.getSelectedItems(),
                        false,
                        action = action
                    )
                }
            }
        }
    }
}
