/*
 * Draws the single music and sounds switch row for a loaded sound settings state. The switch shows
 * whether any option in the all state is enabled, and flipping it launches that state's toggle in
 * the given coroutine scope. The click handler is cached in the composition and rebuilt only when
 * the scope or the state instance changes.
 */
package soundsettings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.jalvivo.workoutme.R
import app.ui.components2.TableRowSwitch
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.res.stringResource
import actions.invoke
import kotlinx.coroutines.launch

class MusicAndSoundsRow(
    private val state: SoundSettingsViewState.Loaded,
    private val onClick: CoroutineScope,
) {

    @Composable
    operator fun invoke() {
        val composer = currentComposer
        val changed = 0
        // With changed fixed at 0, the masked value is 0 rather than 16, so the row is drawn on
        // every call.
        if ((changed and 0x11) != 16 || !composer.skipping) {
            val title = stringResource(R.string.sounds_settings_option_music_and_sounds)
            val modifier = Modifier.testTag("MusicAndSoundsRowTestTag")
            // Throws if the loaded state has no all state, so this row must only be built when
            // that section is present.
            val allState = state.all!!
            val invalid = composer.changedInstance(onClick) or composer.changedInstance(state)
            var onCheckedChange = composer.rememberedValue()
            if (invalid || onCheckedChange === Composer.Empty) {
                // The switch's new value is discarded, because toggled takes no argument.
                onCheckedChange = { _: Boolean -> onClick.launch { allState.toggled() } }
                composer.updateRememberedValue(onCheckedChange)
            }
            TableRowSwitch(
                title,
                allState.anyEnabled,
                modifier,
                onToggle = onCheckedChange as (Boolean) -> Unit,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
