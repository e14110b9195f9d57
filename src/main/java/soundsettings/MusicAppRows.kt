/*
 * Draws one icon row for each entry in the loaded state's other music apps list, with dividers
 * between rows. Each row gets an indexed test tag and a cached click handler that launches the
 * entry's clicked flow in the given scope. Replace groups keep the divider and no-divider cases
 * apart in the composition.
 */
package soundsettings

import actions.invoke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.components2.DividerPreview
import kotlinx.coroutines.CoroutineScope

class MusicAppRows(
    private val state: SoundSettingsViewState.Loaded,
    private val onClick: CoroutineScope,
) {

    @Composable
    operator fun invoke() {
        val otherMusicApps = state.otherMusicApps
        val composer = currentComposer
        val changed = 0
        // With changed fixed at 0, the masked value is 0 rather than 16, so the rows are drawn on
        // every call.
        if ((changed and 0x11) != 16 || !composer.skipping) {
            // Throws if the loaded state has no other music apps section.
            val apps = otherMusicApps!!.apps
            // Each entry is cast to MusicAppProps, and any other element type fails with a class
            // cast exception.
            for ((index, musicApp) in apps.withIndex()) { musicApp as MusicAppProps
                val appInfo = musicApp.appInfo
                // For example, index 2 gives the tag MusicAppRowTestTag2.
                val modifier = Modifier.testTag("MusicAppRowTestTag%d".format(index))
                // The handler is remembered per row and rebuilt when the scope or this entry's
                // instance changes.
                val invalid = composer.changedInstance(onClick) or composer.changedInstance(musicApp)
                var action = composer.rememberedValue()
                if (invalid || action === Composer.Empty) {
                    action = { onClick.launch { musicApp.clicked() } }
                    composer.updateRememberedValue(action)
                }
                SoundIcon(
                    appInfo = appInfo,
                    modifier = modifier,
                    onClick = action as () -> Unit,
                )
                // Only rows before the last one get a divider: with 3 apps, indexes 0 and 1 draw
                // one and index 2 does not.
                if (index < apps.size - 1) {
                    composer.startReplaceGroup(-477177017)
                    DividerPreview()
                } else {
                    composer.startReplaceGroup(-493424520)
                }
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
