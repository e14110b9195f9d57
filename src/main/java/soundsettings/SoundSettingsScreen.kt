package soundsettings

import actions.ActionScope
import actions.invoke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.components2.RowGroup
import com.jalvivo.workoutme.R
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import kotlinx.coroutines.launch

/**
 * The sound settings screen (written from its callers: the fragment's compiled content calls
 * SoundSettingsScreen(store), the top bar and the list take the loaded state and the scope the rows
 * launch their actions in). Nothing is drawn until the workout preview and its sound settings have
 * loaded.
 */
@Composable
fun SoundSettingsScreen(store: SoundSettingsStore) {
    val state by store.stateFlow.collectAsState()
    val navigation = rememberCoroutineScope()
    val loaded = state as? SoundSettingsViewState.Loaded ?: return
    Scaffold(topBar = { SoundSettingsTopBar(navigation, loaded) }) { padding ->
        SoundSettingsContent2(padding, loaded, navigation)
    }
}

/** The form the fragment calls: the screen over its view model. */
@Composable
fun SoundSettingsContent(viewModel: SoundSettingsViewModel) = SoundSettingsScreen(viewModel)

/**
 * One group a section the state sets: all sounds, the app's music, the voice and countdown rows
 * (the countdown with its sound pack and volume when the extended signals are set), the installed
 * music apps, the music apps to explore (the group SoundSettingsSlotContent's kind 0 draws).
 */
fun LazyListScope.soundSettingsItems(state: SoundSettingsViewState.Loaded, navigation: ActionScope) {
    if (state.all != null) item(key = "all") { AllSoundsCategoryItem(state, navigation)(this) }
    if (state.music != null) item(key = "music") { PlaylistsSettingsItem(state, navigation) }
    if (state.signalsExtended != null) {
        if (state.prompts != null) item(key = "sounds") { SoundsCategoryItem(state, navigation)(this) }
        item(key = "countdown") { CountdownTimerCategoryItem(state, navigation)(this) }
    } else if (state.prompts != null || state.signals != null) {
        item(key = "guidance") { GuidanceCategoryItem(state, navigation)(this) }
    }
    if (state.yourMusicApps != null) item(key = "yourApps") { YourAppsSettingsItem(state, navigation) }
    if (state.otherMusicApps != null) {
        item(key = "otherApps") {
            RowGroup(
                modifier = Modifier.animateItem().padding(bottom = 32.dp).testTag("OtherMusicAppRowTestTag"),
                title = stringResource(R.string.workout_sound_settings_options_to_explore),
            ) { MusicAppRows(state, navigation)() }
        }
    }
}

/** One music app's row: its icon and name; a click opens (or installs) it. */
@Composable
fun SoundIcon(appInfo: MusicAppInfo, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Row(
        modifier = modifier.fillMaxWidth().heightIn(min = 56.dp).clickable(onClick = onClick).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (appInfo) {
            is MusicAppInfo.Known -> {
                Image(painterResource(appInfo.iconResId), null, Modifier.size(32.dp))
                Text(stringResource(appInfo.appNameResId))
            }
            is MusicAppInfo.Other -> {
                Image(appInfo.icon.toBitmap().asImageBitmap(), null, Modifier.size(32.dp))
                Text(appInfo.appName)
            }
        }
    }
}
