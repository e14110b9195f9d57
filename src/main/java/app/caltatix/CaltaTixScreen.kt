package app.caltatix

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.error2.ErrorState
import app.factories3.UiEffectIdentity
import app.preview.start.StartButtonState
import com.jalvivo.obvibex.reduxcore.trainings.WorkoutStartSource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

/**
 * The workout preview screen (its compiled caller ScreenContent.java and PreviewScreenContent call it with
 * the view model's state and the latest UI effect; written from those callers and the built PreviewState):
 * back on every state; the app's error state with its retry on an error; a loaded preview reports itself viewed once and shows
 * its title, calories, duration, the start button (or the lock message) and the sound settings button.
 */
@Composable
fun CaltaTixScreen(state: PreviewState, effect: UiEffectIdentity<*>) {
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxSize().padding(20.dp)) {
        TextButton(onClick = { scope.launch { state.backClicked.action() } }) {
            Text(stringResource(R.string.a11y_back))
        }
        when (state) {
            is PreviewState.Loading -> Unit
            is PreviewState.Error -> ErrorState(
                errorType = state.errorType,
                onRetry = { scope.launch { with(ErrorSecondaryActionEffect(state)) { invoke() } } },
            )
            is PreviewState.Loaded -> {
                LaunchedEffect(Unit) { with(CaltaTixLoadedEffect(state)) { invoke() } }
                Text(state.title)
                Text(state.calories)
                Text(state.duration)
                when (val start = state.workoutStart) {
                    is StartButtonState.Available -> Button(
                        onClick = { scope.launch { start.clicked.action(WorkoutStartSource.TopButton) } },
                    ) { Text(start.buttonText) }
                    is StartButtonState.Locked -> Text(start.message)
                }
                state.soundSettings?.let { sound ->
                    TextButton(onClick = { scope.launch { sound.settingsClicked.action() } }) {
                        Text(stringResource(R.string.workout_sound_settings_countent_description))
                    }
                }
            }
        }
    }
}
