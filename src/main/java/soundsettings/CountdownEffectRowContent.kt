/*
 * Draws the extended signal settings: a sound-pack row and a volume slider, each under a divider.
 * Both rows read state.signalsExtended with !!, so this content must only be composed while that
 * value is non-null. Every callback is wrapped in remember keyed on navigation and state, so it is
 * rebuilt only when one of them changes.
 */
package soundsettings

import actions.ActionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.resources.string
import app.ui.components2.DividerPreview as Divider
import app.ui.components2.TableRowLabeled
import callbacks.ScopedCallback
import com.jalvivo.workoutme.R

/**
 * Declared on AnimatedVisibilityScope, so it can only be called from inside an AnimatedVisibility
 * content block.
 */
@Composable
fun AnimatedVisibilityScope.CountdownEffectRowContent(
    state: SoundSettingsViewState.Loaded,
    navigation: ActionScope,
) {
    Column {
        Divider()
        val modifier = Modifier.testTag("CountdownEffectRowSoundTestTag")
        TableRowLabeled(
            title = string(R.string.sounds_settings_sound),
            value = string(state.signalsExtended!!.soundPackResId),
            icon = painterResource(R.drawable.ic_chevron),
            onClick = remember(navigation, state) {
                ScopedCallback(1, state, navigation)
            },
            modifier = modifier,
        )
        Divider()
        // Slider movement and the end of a change go to two separate actions, VolumeChangeAction
        // and VolumeChangeFinishedAction.
        VolumeSlider(
            volume = state.signalsExtended!!.volume,
            onChange = remember(navigation, state) {
                VolumeChangeAction(state, navigation)
            },
            onChangeEnded = remember(navigation, state) {
                VolumeChangeFinishedAction(state, navigation)
            },
            modifier = Modifier.testTag("CountdownEffectRowVolumeTestTag"),
        )
    }
}
