package app.caltatix

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.error2.ErrorState
import app.factories3.UiEffectIdentity
import app.workout.actions.TooltipAction
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import sharing.ScreenSharingAvailability
import sharingstatus.ScreenSharingStatus

/**
 * The workout preview screen (its compiled caller ScreenContent.java and PreviewScreenContent call it with
 * the view model's state and the latest UI effect; written from those callers and the built PreviewState):
 * a loaded preview is the first commit's ScreenContent (CaltaTixLoaded.kt), which offers screen sharing when
 * the effect is the screen sharing tooltip; a loading one the first commit's CaltaTixLoading; an error, back
 * and the app's error state with its retry.
 */
@Composable
fun CaltaTixScreen(state: PreviewState, effect: UiEffectIdentity<*>) {
    when (state) {
        is PreviewState.Loaded -> {
            val sharing = if (effect.effect is TooltipAction.ShowScreenSharingTooltip) ScreenSharingStatus.Available else ScreenSharingStatus.Unavailable
            ScreenContent(remember(state) { CaltaTixViewState.Loaded(state) }, ScreenSharingAvailability(sharing))
        }
        is PreviewState.Loading -> CaltaTixLoading(state)
        is PreviewState.Error -> {
            val scope = rememberCoroutineScope()
            Column(modifier = Modifier.fillMaxSize().padding(20.dp)) {
                TextButton(onClick = { scope.launch { state.backClicked.action() } }) {
                    Text(stringResource(R.string.a11y_back))
                }
                ErrorState(
                    errorType = state.errorType,
                    onRetry = { scope.launch { with(ErrorSecondaryActionEffect(state)) { invoke() } } },
                )
            }
        }
    }
}
