/*
 * Shows the sound-settings label with fixed side padding and attaches a placement listener to it.
 * On each placement, onPlaced hands the text's layout coordinates to a CoordinateListener. That
 * listener is built from the Density parameter and the volume Dp state.
 */
package app.workout.controls

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import androidx.compose.ui.unit.Density as DensityProvider
import com.jalvivo.workoutme.R
import stress2.CoordinateListener

@Composable
internal fun AnimatedVisibilityScope.SoundSettingsContent(
    soundSettings: DensityProvider,
    volumeState: MutableState<Dp>,
) {
    val modifier = Modifier
        .padding(start = 52.dp, end = 14.dp)
        .onPlaced(
            onPlaced = remember(soundSettings) {
                // The listener is kept across recompositions and rebuilt only when soundSettings
                // changes. volumeState is not a key. The unchecked cast changes only the static
                // type, so the state object passed in is the one the listener receives.
                @Suppress("UNCHECKED_CAST") CoordinateListener(soundSettings, volumeState as MutableState<Any>)
            }
        )

    Text(
        text = stringResource(id = R.string.active_workout_fitness_sound_settings),
        modifier = modifier,
        style = LocaleTheme.typographyLocal.current.settingsLabel,
        color = LocaleTheme.colorsLocal.current.textPrimary
    )
}
