/*
 * Lists the music apps of the loaded state as clickable sound icons. Each icon is tagged by its
 * index for tests, and dividers appear only between rows.
 */
package soundsettings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.components2.DividerPreview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun ColumnScope.MusicAppRowsContent(
    state: SoundSettingsViewState.Loaded,
    coroutineScope: CoroutineScope,
) {
    // yourMusicApps must be non-null when this content is drawn, or this throws.
    val yourMusicApps = state.yourMusicApps!!
    // Each entry is cast to MusicAppProps, and an entry of any other type throws here.
    yourMusicApps.apps.forEachIndexed { index, musicAppRow -> musicAppRow as MusicAppProps
        SoundIcon(
            musicAppRow.appInfo,
            Modifier.testTag("MusicAppRowTestTag%d".format(index)),
        ) {
            // The click only launches the app's action and returns at once.
            coroutineScope.launch { musicAppRow.clicked.action() }
        }
        // No divider after the last row.
        if (index < yourMusicApps.apps.lastIndex) {
            DividerPreview()
        }
    }
}
