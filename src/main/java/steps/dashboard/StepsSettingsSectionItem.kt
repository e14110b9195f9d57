/*
 * Places the settings bar as a full-width lazy list item with 20 dp horizontal and 32 dp vertical
 * padding, and passes it the dashboard view state and coroutine scope. The stepsSettingsSection
 * test tag lets UI tests find the section.
 */
package steps.dashboard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

@Composable
private fun LazyItemScope.StepsSettingsSectionItem(
    viewState: ChartState.Available,
    coroutineScope: CoroutineScope,
) {
    SettingsBar(
        viewState = viewState,
        coroutineScope = coroutineScope,
        modifier = Modifier
            .padding(horizontal = 20.dp, vertical = 32.dp)
            .fillMaxWidth()
            .testTag("stepsSettingsSection"),
    )
}
