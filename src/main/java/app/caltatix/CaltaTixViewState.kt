package app.caltatix

import actions.ActionFlow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.factories3.UiEffectIdentity
import app.preview.start.StartButtonState
import app.screensharing.ScreenSharingControlProps
import app.workout.actions.TooltipAction
import navigation.CaltaTixActions
import sharing.ScreenSharingAvailability
import sharingstatus.ScreenSharingStatus

/**
 * The preview's states under the names the loaded screen (CaltaTixLoaded's ScreenContent) reads: the built
 * PreviewState's, its back in [CaltaTixActions], its viewed action as screenShown.
 */
sealed interface CaltaTixViewState {
    class Loaded(state: PreviewState.Loaded) : CaltaTixViewState {
        val title: String = state.title
        val imageUrl: String = state.imageUrl
        val calories: String = state.calories
        val duration: String = state.duration
        val screenShown: ActionFlow<suspend () -> Unit> = state.viewed
        val actions: CaltaTixActions = CaltaTixActions(state.backClicked)
        val startButtonState: StartButtonState = state.workoutStart
        val screenSharingProps: ScreenSharingControlProps? = state.screenSharingProps
        val soundSettingsProps: SoundSettingsProps? = state.soundSettings
    }
}

/** The warm-up switch's action under the name the loaded screen reads. */
val WorkoutPreferences.warmUpChanged: ActionFlow<suspend (Boolean) -> Unit> get() = onWarmUpToggle

/** The cool-down switch's action under the name the loaded screen reads. */
val WorkoutPreferences.coolDownChanged: ActionFlow<suspend (Boolean) -> Unit> get() = onCoolDownToggle

/** The screen sharing button's action under the name the loaded screen reads. */
val ScreenSharingControlProps.clicked: ActionFlow<suspend () -> Unit> get() = startSharingClicked

/** The loading preview's back in [CaltaTixActions], as the loading screen reads it. */
val PreviewState.Loading.actions: CaltaTixActions get() = CaltaTixActions(backClicked)

/** Runs a no-argument action, as the loading screen calls its back. */
suspend operator fun ActionFlow<suspend () -> Unit>.invoke() = action()

/**
 * The loaded screen in the form CaltaTixStateContent calls it, from the built state and the latest UI effect:
 * the first commit's ScreenContent over [CaltaTixViewState.Loaded], screen sharing offered when the effect is
 * the screen sharing tooltip.
 */
@Composable
fun ScreenContent(state: PreviewState.Loaded, actions: UiEffectIdentity<*>) {
    val sharing = if (actions.effect is TooltipAction.ShowScreenSharingTooltip) ScreenSharingStatus.Available else ScreenSharingStatus.Unavailable
    ScreenContent(remember(state) { CaltaTixViewState.Loaded(state) }, ScreenSharingAvailability(sharing))
}
