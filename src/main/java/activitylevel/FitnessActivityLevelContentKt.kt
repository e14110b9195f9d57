/*
 * Renders the fitness level onboarding step, where a slider float from 0 to 1 is mapped to one of
 * four levels. The float is seeded from the loaded state's selection, and derived state turns it
 * into a level. The slider section writes the float while dragging and flips a flag when a drag
 * ends, which relaunches an effect that springs the float to its level's lower edge. A one-time
 * effect plays a small forward-and-back nudge when nothing is selected, and the buttons launch the
 * state's suspend actions with the current level.
 */
@file:JvmName("FitnessActivityLevelContentKt")

package activitylevel

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalvivo.obvibex.designsystem.organism.OnboardingScreen
import com.jalvivo.workoutme.R
import fitness.FitnessLevel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
internal fun FitnessActivityLevelContent(
    state: FitnessActivityLevelState.Loaded
) {
    val coroutineScope = rememberCoroutineScope()

    // Starts at the stored level's value, or at 0 when nothing is selected yet.
    val progressValue = remember { mutableFloatStateOf(state.selected?.value?.toFloat() ?: 0f) }
    // Level that matches the current progress of the slider
    val selected = remember {
        derivedStateOf {
            when {
                // Bands are a third wide: 0.5 fails this check and passes the next, giving
                // PreMedium(0.5); only a value of exactly 1 or more reaches Advanced.
                progressValue.floatValue < 1f / 3f -> FitnessLevel.Newbie(progressValue.floatValue.toDouble())
                progressValue.floatValue < 2f / 3f -> FitnessLevel.PreMedium(progressValue.floatValue.toDouble())
                progressValue.floatValue < 1f -> FitnessLevel.Medium(progressValue.floatValue.toDouble())
                else -> FitnessLevel.Advanced(progressValue.floatValue.toDouble())
            }
        }
    }

    // Set true when a drag ends. Each change of this key restarts the snap effect below, so
    // starting a new drag cancels a snap that is still running.
    var animate by remember { mutableStateOf(false) }
    // With nothing selected yet, nudge the progress forward and back as a hint
    LaunchedEffect(Unit) {
        if (state.selected != null) {
            return@LaunchedEffect
        }

        // Skips the nudge when it would reach 1, the Advanced threshold.
        if (progressValue.floatValue + 0.15f >= 1f) {
            return@LaunchedEffect
        }

        delay(500)

        animate(
            initialValue = progressValue.floatValue,
            targetValue = progressValue.floatValue + 0.15f,
            animationSpec = tween(
                durationMillis = 500
            )
        ) { value, _ -> progressValue.floatValue = value }

        // Starts from where the tween ended, so the spring returns to the original value.
        animate(
            initialValue = progressValue.floatValue,
            targetValue = progressValue.floatValue - 0.15f,
            animationSpec = spring(
                visibilityThreshold = 0.01f
            )
        ) { value, _ -> progressValue.floatValue = value }
    }

    LaunchedEffect(key1 = animate) {
        if (animate) {
            animate(
                initialValue = progressValue.floatValue,
                targetValue = when (selected.value) {
                    is FitnessLevel.Newbie -> 0f
                    is FitnessLevel.PreMedium -> (1f / 3f)
                    is FitnessLevel.Medium -> (2f / 3f)
                    is FitnessLevel.Advanced -> 1f
                },
                animationSpec = spring(
                    visibilityThreshold = 0.01f
                )
            ) { value, _ -> progressValue.floatValue = value }

            // Resetting lets the next drag end flip the key back to true. If it stayed true, a
            // later drag end would not change the key and no snap would run.
            animate = false
        }
    }

    OnboardingScreen(
        title = stringResource(id = R.string.feature_onboarding_fitness_level_title),
        nextButtonText = state.nextButtonText,
        isNextButtonVisible = true,
        showCloseButton = true,
        closeIcon = painterResource(id = R.drawable.ic_close),
        onBackClick = { coroutineScope.launch { state.back.action.invoke(selected.value) } },
        onNextClick = { coroutineScope.launch { state.next.action.invoke(selected.value) } },
        onCloseClick = { coroutineScope.launch { state.close.action.invoke() } },
        content = {
            FitnessLevelSectionContent(
                fitnessLevel = selected,
                sliderValue = progressValue,
                // The section sets this false when a drag completes: that is when the slider snaps.
                onLevelChange = remember {
                    object : MutableState<Boolean> {
                        override var value: Boolean = false
                            set(changing) { field = changing; animate = !changing }
                        override fun component1(): Boolean = value
                        /**
                         * Writes through the setter, so destructured writes also update the flag.
                         */
                        override fun component2(): (Boolean) -> Unit = { value = it }
                    }
                }
            )
        }
    )
}
