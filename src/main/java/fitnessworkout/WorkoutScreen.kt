package fitnessworkout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.factories3.UiEffectIdentity
import app.screens.workout.EffectFlow
import app.screens.workout.FitnessWorkoutScreen
import app.screens.workout.PlayerStateFlow
import app.screens.workout.WorkoutStateStore
import effects.WorkoutUiEffect as PlayerAction
import app.workout.preview.ProvideExoPlayerLocals
import com.jalvivo.obvibex.trainings.screens.workout.fitness.FitnessWorkoutFragment

/**
 * The fitness workout fragment's content (written from its call and its compiled forms,
 * app/screens/workout/WorkoutScreenContent.kt case 0 and app/calorie/lambdas/LambdaWrapper.kt
 * type 1): the fragment's injected player, data source factory, load error policy and bandwidth
 * meter provided as the player locals; the screen over the view model, with the workout's UI
 * effects (the fragment's UI effect dispatcher, each player effect in a fresh identity) collected
 * as state, none at first.
 */
@Composable
internal fun WorkoutScreen(viewModel: WorkoutStateStore, fragment: FitnessWorkoutFragment) {
    ProvideExoPlayerLocals(
        fragment.exoPlayer,
        fragment.dataSourceFactory,
        fragment.bandwidthMeter,
        fragment.analytics,
    ) {
        val uiEffect by remember(null) {
            PlayerStateFlow(EffectFlow(fragment.uiEffectObserver.effects))
        }.collectAsState(UiEffectIdentity<PlayerAction>(null))
        FitnessWorkoutScreen(viewModel, uiEffect)
    }
}
