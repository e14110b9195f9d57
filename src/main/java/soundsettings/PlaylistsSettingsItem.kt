/*
 * Shows the music category of the sound settings list as one row group with a title and a
 * playlists subtitle. Its body is ObviBexMusicRowContent, which gets the loaded state and the
 * coroutine scope.
 */
package soundsettings

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.ui.components2.RowGroup
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.res.stringResource as StringResources

@Composable
fun LazyItemScope.PlaylistsSettingsItem(
    state: SoundSettingsViewState.Loaded,
    navigator: CoroutineScope,
) {
    // Modifier.animateItem only exists inside LazyItemScope, which is why this composable is an
    // extension on it. The 32 dp bottom padding separates the group from the next list item.
    RowGroup(
        modifier = Modifier.animateItem().padding(bottom = 32.dp),
        title = StringResources(R.string.sounds_settings_category_music),
        subtitle = StringResources(R.string.sounds_settings_description_playlists_to_match),
        content = {
            ObviBexMusicRowContent(state, navigator)
        },
    )
}
