/*
 * Draws the voice instructions switch row. It also offers a helper that hosts an items list by
 * refilling a remembered ItemsScope from the content lambda on every recomposition.
 */
package soundsettings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.components2.TableRowSwitch
import app.ui.items.ItemsConfig
import app.ui.items.ItemsScope
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun ColumnScope.SoundVoiceRowContent(
    state: SoundSettingsViewState.Loaded,
    coroutineScope: CoroutineScope,
) {
    TableRowSwitch(
        title = stringResource(R.string.sounds_settings_option_voice_instructions),
        isChecked = state.prompts!!.enabled,
        onCheckedChange = {
            coroutineScope.launch { state.prompts!!.toggled.action() }
        },
        modifier = Modifier.testTag("VoiceInstructionsRowTestTag"),
    )
}

// The scope survives recompositions; its items are rebuilt before every draw.
@Composable
internal fun ColumnScope.ItemsContent(
    content: ItemsScope.() -> Unit,
    config: ItemsConfig,
) {
    val itemsScope = remember { ItemsScope() }
    // Clearing before content runs keeps the remembered scope from carrying items over from the
    // previous recomposition.
    itemsScope.items.clear()
    itemsScope.content()
    itemsScope.Content(config)
}
