/*
 * Shows the text for the given string resource id in the small subheadline style and primary text
 * colour. The tag "fitness_workout_sound_title" lets UI tests find it. An unknown id makes
 * stringResource throw.
 */
package app.workout.controls

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme

@Composable
internal fun AnimatedVisibilityScope.SoundTitleContent2(stringId: Int) {
    Text(
        text = stringResource(id = stringId),
        modifier = Modifier
            .testTag("fitness_workout_sound_title"),
        style = LocaleTheme.typographyLocal.current.subheadlineSmall,
        color = LocaleTheme.colorsLocal.current.textPrimary
    )
}
