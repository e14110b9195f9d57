package soundsettings

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.jalvivo.workoutme.R
import components.TableRowSwitch
import kotlinx.coroutines.CoroutineScope
import app.compose.draw.StringResources

class MusicAndSoundsRow(
    private val state: SoundSettingsViewState.Loaded,
    private val onClick: CoroutineScope,
) : Function3<Any, Any, Any, Unit> {

    override fun invoke(p1: Any, p2: Any, p3: Any) {
        val composer = p2 as Composer
        val changed = p3 as Int
        // Here the mask is 0x11 against 16: a changed of 16 makes the second argument false.
        if ((changed and 0x11) != 16 || !composer.skipping) {
            val title = StringResources.getString(R.string.sounds_settings_option_music_and_sounds, arrayOf(), composer)
            val modifier = Modifier.testTag("MusicAndSoundsRowTestTag")
            // Throws NullPointerException when all is null, so this row must only be composed for
            // states that set it.
            val allState = state.all!!
            // Rebuilding on either change keeps the switch callback bound to the current state and
            // scope.
            val invalid = composer.changedInstance(onClick) or composer.changedInstance(state)
            var onCheckedChange = composer.rememberedValue()
            if (invalid || onCheckedChange === Composer.Empty) {
                onCheckedChange = BooleanCollector(state, onClick)
                composer.updateRememberedValue(onCheckedChange)
            }
            TableRowSwitch(
                title,
                allState.enabled,
                modifier,
                0L,
                false,
                onCheckedChange as (Boolean) -> Unit,
                composer,
                384,
                120,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
