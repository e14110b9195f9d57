/*
 * Draws the voice instructions and countdown effect switch rows, each only when its section of the
 * loaded state is present. A divider appears only when both sections are present. Each switch
 * shows its section's enabled flag and launches that section's toggle in the given scope. Every
 * optional piece sits in its own replace group, opened with a shared key when the piece is absent,
 * so the composer can tell the shown and hidden cases apart.
 */
package soundsettings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.jalvivo.workoutme.R
import app.ui.components2.DividerPreview
import app.ui.components2.TableRowSwitch
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.res.stringResource
import actions.invoke
import kotlinx.coroutines.launch

class VoiceAndCountdownRows(
    private val state: SoundSettingsViewState.Loaded,
    private val onClick: CoroutineScope,
) {

    @Composable
    operator fun invoke() {
        val composer = currentComposer
        val changed = 0
        // With changed fixed at 0, the masked value is 0 rather than 16, so the rows are drawn on
        // every call.
        if ((changed and 0x11) != 16 || !composer.skipping) {
            val prompts = state.prompts
            val signals = state.signals
            val modifier = Modifier

            if (prompts != null) {
                composer.startReplaceGroup(471282560)
                val title = stringResource(R.string.sounds_settings_option_voice_instructions)
                val rowModifier = modifier.testTag("VoiceInstructionsRowTestTag")
                // The handler is rebuilt when the scope or the whole state instance changes, not
                // just when the prompts section changes.
                val invalid = composer.changedInstance(onClick) or composer.changedInstance(state)
                var onCheckedChange = composer.rememberedValue()
                if (invalid || onCheckedChange === Composer.Empty) {
                    // The captured prompts value was checked non-null above, and the switch's new
                    // value is not passed on.
                    onCheckedChange = { _: Boolean -> onClick.launch { prompts.toggled() } }
                    composer.updateRememberedValue(onCheckedChange)
                }
                TableRowSwitch(
                    title,
                    prompts.enabled,
                    rowModifier,
                    onToggle = onCheckedChange as (Boolean) -> Unit,
                )
            } else {
                // The absent case still opens a group, so the endReplaceGroup call that follows
                // always has a group to close.
                composer.startReplaceGroup(460066047)
            }
            composer.endReplaceGroup()

            // With only prompts present, one row is drawn and no divider; with both present, the
            // order is row, divider, row.
            if (prompts != null && signals != null) {
                composer.startReplaceGroup(471983222)
                DividerPreview()
            } else {
                composer.startReplaceGroup(460066047)
            }
            composer.endReplaceGroup()

            if (signals != null) {
                composer.startReplaceGroup(472128612)
                val title = stringResource(R.string.sounds_settings_option_countdown_effect)
                val rowModifier = modifier.testTag("CountdownEffectRowTestTag")
                // Like the voice row, this handler is keyed on the whole state instance and the
                // scope.
                val invalid = composer.changedInstance(onClick) or composer.changedInstance(state)
                var onCheckedChange = composer.rememberedValue()
                if (invalid || onCheckedChange === Composer.Empty) {
                    // The captured signals value was checked non-null above, and the switch's new
                    // value is discarded.
                    onCheckedChange = { _: Boolean -> onClick.launch { signals.toggled() } }
                    composer.updateRememberedValue(onCheckedChange)
                }
                TableRowSwitch(
                    title,
                    signals.enabled,
                    rowModifier,
                    onToggle = onCheckedChange as (Boolean) -> Unit,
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
