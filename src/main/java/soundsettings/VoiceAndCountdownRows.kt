package soundsettings

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.jalvivo.workoutme.R
import app.ui.components2.DividerPreview
import components.TableRowSwitch
import kotlinx.coroutines.CoroutineScope
import app.compose.draw.StringResources

class VoiceAndCountdownRows(
    private val state: SoundSettingsViewState.Loaded,
    private val onClick: CoroutineScope,
) : Function3<Any, Any, Any, Unit> {

    override fun invoke(p1: Any, p2: Any, p3: Any) {
        val composer = p2 as Composer
        val changed = p3 as Int
        // Same 0x11 against 16 test as the other row composers.
        if ((changed and 0x11) != 16 || !composer.skipping) {
            val prompts = state.prompts
            val signals = state.signals
            val modifier = Modifier

            // A null section takes the else branch; every branch calls q once, so the n that
            // follows always has its pair.
            if (prompts != null) {
                composer.startReplaceGroup(471282560)
                val title = StringResources.getString(
                    R.string.sounds_settings_option_voice_instructions,
                    arrayOf(),
                    composer,
                )
                val rowModifier = modifier.testTag("VoiceInstructionsRowTestTag")
                val invalid = composer.changedInstance(onClick) or composer.changedInstance(state)
                var onCheckedChange = composer.rememberedValue()
                if (invalid || onCheckedChange === Composer.Empty) {
                    onCheckedChange = LaunchSecondBoolAction(state, onClick)
                    composer.updateRememberedValue(onCheckedChange)
                }
                TableRowSwitch(
                    title,
                    prompts.enabled,
                    rowModifier,
                    0L,
                    false,
                    onCheckedChange as (Boolean) -> Unit,
                    composer,
                    384,
                    120,
                )
            } else {
                // All three empty branches share key 460066047, while each filled branch has its
                // own key.
                composer.startReplaceGroup(460066047)
            }
            composer.endReplaceGroup()

            // The divider appears only between two rows: with either section null there is nothing
            // to separate.
            if (prompts != null && signals != null) {
                composer.startReplaceGroup(471983222)
                DividerPreview(composer, 0)
            } else {
                composer.startReplaceGroup(460066047)
            }
            composer.endReplaceGroup()

            // Checked independently of prompts, so the countdown row can appear alone.
            if (signals != null) {
                composer.startReplaceGroup(472128612)
                val title = StringResources.getString(
                    R.string.sounds_settings_option_countdown_effect,
                    arrayOf(),
                    composer,
                )
                val rowModifier = modifier.testTag("CountdownEffectRowTestTag")
                val invalid = composer.changedInstance(onClick) or composer.changedInstance(state)
                var onCheckedChange = composer.rememberedValue()
                if (invalid || onCheckedChange === Composer.Empty) {
                    onCheckedChange = LaunchThirdBoolAction(state, onClick)
                    composer.updateRememberedValue(onCheckedChange)
                }
                TableRowSwitch(
                    title,
                    signals.enabled,
                    rowModifier,
                    0L,
                    false,
                    onCheckedChange as (Boolean) -> Unit,
                    composer,
                    384,
                    120,
                )
            } else {
                composer.startReplaceGroup(460066047)
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
