/*
 * Shows the user's music apps as one row group titled for their apps, with no subtitle. Its body
 * is MusicAppRowsContent, which gets the loaded state and the coroutine scope.
 */
package soundsettings

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.ui.components2.RowGroup
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.res.stringResource as StringResources

@Composable
fun LazyItemScope.YourAppsSettingsItem(
    state: SoundSettingsViewState.Loaded,
    navigator: CoroutineScope,
) {
    // animateItem needs LazyItemScope. The test tag lets UI tests find this group, and the 32 dp
    // bottom padding spaces it from the next list item.
    RowGroup(
        modifier = Modifier
            .animateItem()
            .padding(bottom = 32.dp)
            .testTag("MusicAppRowTestTag"),
        title = StringResources(R.string.workout_sound_settings_your_apps),
        content = {
            MusicAppRowsContent(state, navigator)
        }
    )
}
