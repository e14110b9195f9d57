package app.workout.controls

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

/**
 * The sound settings button's label while the button is expanded (written from its one call in
 * SoundSettingsButton): the "sound settings" text after the 44 dp icon and an 8 dp gap, its measured
 * width written to [labelWidth], which sizes the expanded pill (label + 52 dp + 14 dp).
 */
@Composable
internal fun SoundSettingsLabel(density: Density, labelWidth: MutableState<Dp>) {
    Text(
        text = stringResource(R.string.active_workout_fitness_sound_settings),
        modifier = Modifier
            .padding(start = 52.dp)
            .onSizeChanged { size -> labelWidth.value = with(density) { size.width.toDp() } }
            .testTag("fitness_workout_sound_settings_label"),
        style = LocaleTheme.typographyLocal.current.subheadlineSmall,
        color = LocaleTheme.colorsLocal.current.textPrimary,
        maxLines = 1,
    )
}
