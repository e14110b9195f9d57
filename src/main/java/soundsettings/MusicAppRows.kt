package soundsettings

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.components2.DividerPreview
import kotlinx.coroutines.CoroutineScope

class MusicAppRows(
    private val state: SoundSettingsViewState.Loaded,
    private val onClick: CoroutineScope,
) : Function3<Any, Any, Any, Unit> {

    override fun invoke(p1: Any, p2: Any, p3: Any) {
        val otherMusicApps = state.otherMusicApps
        val composer = p2 as Composer
        val changed = p3 as Int
        if ((changed and 0x11) != 16 || !composer.skipping) {
            // Throws NullPointerException when otherMusicApps is null, so kind 0 content needs it
            // set.
            val apps = otherMusicApps!!.apps
            for ((index, musicApp) in apps.withIndex()) {
                val appInfo = musicApp.appInfo
                // Tags run MusicAppRowTestTag0, MusicAppRowTestTag1 and so on, following list
                // order.
                val modifier = Modifier.testTag("MusicAppRowTestTag%d".format(index))
                // Keyed on the single app, so each row keeps its own callback.
                val invalid = composer.changedInstance(onClick) or composer.changedInstance(musicApp)
                var action = composer.rememberedValue()
                if (invalid || action === Composer.Empty) {
                    action = DispatchAction(0, onClick, musicApp)
                    composer.updateRememberedValue(action)
                }
                SoundIcon(
                    appInfo = appInfo,
                    modifier = modifier,
                    onClick = action as () -> Unit,
                    composer = composer,
                    changed = 0,
                )
                // Dividers go between rows only: three apps give dividers after index 0 and 1,
                // none after the last.
                if (index < apps.size - 1) {
                    composer.startReplaceGroup(-477177017)
                    DividerPreview(composer, 0)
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
