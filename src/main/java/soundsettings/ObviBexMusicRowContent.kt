/*
 * Draws one switch row for the ObviBex music option. It is checked from music.enabled and marked
 * active from music.active. A change launches music.toggled's action in the given scope.
 */
package soundsettings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.components2.TableRowSwitch
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun ColumnScope.ObviBexMusicRowContent(
    state: SoundSettingsViewState.Loaded,
    coroutineScope: CoroutineScope,
) {
    // music must be set in the loaded state before this row is drawn, or this throws.
    val music = state.music!!
    TableRowSwitch(
        title = stringResource(R.string.sounds_settings_option_obvibex_music),
        isChecked = music.enabled,
        onCheckedChange = {
            coroutineScope.launch { music.toggled.action() }
        },
        modifier = Modifier.testTag("ObviBexMusicRowTestTag"),
        isActive = music.active,
    )
}
