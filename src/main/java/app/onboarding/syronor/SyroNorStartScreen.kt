/*
 * Shows the onboarding start screen, runs firstAction once on entry and ignores back presses.
 * Button clicks launch state actions in a remembered coroutine scope: the next button runs
 * secondAction, and the secondary button and image run thirdAction. When isApi31Enabled is set,
 * two Animatables fade in the whole screen and ease the padding value given to the illustration.
 */
package app.onboarding.syronor

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalvivo.obvibex.designsystem.organism.OnboardingScreen
import com.jalvivo.workoutme.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shared by both branches of SyroNorStartScreen; padding reaches only ReadyBalanceContent and
 * defaults to 1f, the value the animated path settles on.
 */
@Composable
internal fun SyroNorStartContent(
    modifier: Modifier = Modifier,
    state: SyroNorStartViewState,
    padding: Float = 1f
) {
    // Click lambdas run outside composition, so the suspending actions are launched in this scope,
    // which is cancelled when the composable leaves composition.
    val coroutineScope = rememberCoroutineScope()
    OnboardingScreen(
        modifier = modifier,
        title = stringResource(id = R.string.feature_onboarding_ready_balance_title),
        subtitle = stringResource(id = R.string.feature_onboarding_ready_balance_subtitle),
        nextButtonText = stringResource(R.string.feature_onboarding_ready_balance_ready),
        secondaryButtonText = null,
        image = painterResource(R.drawable.ic_close),
        illustration = { ReadyBalanceContent(padding) },
        onNextButtonClicked = { coroutineScope.launch { coroutineScope.launch { state.secondAction.action() } } },
        onSecondaryButtonClicked = { coroutineScope.launch { state.thirdAction.action() } },
        onImageClicked = { coroutineScope.launch { state.thirdAction.action() } },
    )

}


@Composable
internal fun SyroNorStartScreen(
    state: SyroNorStartViewState,
    isApi31Enabled: Boolean
) {
    // Keyed on Unit, so firstAction runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { state.firstAction.action() }

    // Back presses are ignored on this screen
    BackHandler {}

    if (isApi31Enabled) {
        val imageAlpha = remember { Animatable(0f) }
        // Falls from 1.5f to 1f: the illustration gets 1.5f for the first 300 ms, then reaches 1f
        // over the next 1000 ms.
        val textAlpha = remember { Animatable(1.5f) }
        val easing = CubicBezierEasing(0.34f, 0f, 0f, 1f)

        LaunchedEffect(Unit) {
            // Both launches run concurrently: the fade ends at 1000 ms, the padding animation at
            // 1300 ms.
            launch {
                imageAlpha.animateTo(
                    targetValue = 1f,
                    animationSpec = tween(1000)
                )
            }

            launch {
                delay(300)
                textAlpha.animateTo(
                    targetValue = 1f,
                    animationSpec = tween(1000, easing = easing)
                )
            }
        }

        // Reading .value here recomposes on every animation frame.
        SyroNorStartContent(
            modifier = Modifier.alpha(imageAlpha.value),
            state = state,
            padding = textAlpha.value
        )
    } else {
        SyroNorStartContent(
            state = state
        )
    }
}
