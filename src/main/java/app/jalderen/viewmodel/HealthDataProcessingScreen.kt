/*
 * Renders the health data processing onboarding screen from a Loaded state and forwards the user's
 * taps to that state's action flows. HealthDataProcessingScreen collects the view model's state
 * flow, draws HealthDataProcessingContent only while the state is Loaded, and fires the viewed
 * action once on entry. In the content, the close icon, the learn-more link and the OK button each
 * pass their own one-second throttle before launching back, policy or agreed in a scope tied to
 * the composition. The link's press state drives a colour animation that dims it while held.
 */
package app.jalderen.viewmodel

import android.os.SystemClock
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.appbar.TitledTopAppBar
import app.ui.buttons.ButtonIcon
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
fun HealthDataProcessingContent(state: DataProcessingState.Loaded) {
    // This scope is cancelled when this composable leaves composition, so an action launched from
    // a tap stops with the screen.
    val coroutineScope = rememberCoroutineScope()

    // Shared with the learn-more Row's clickable, so pressing that row is what drives isPressed
    // here.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current

    // This animation stands in for a ripple, which the Row turns off with indication = null. It
    // moves the link text between full accent and 20% alpha accent over 300 ms.
    val linkColor by animateColorAsState(
        targetValue = if (isPressed) {
            colors.accent.copy(alpha = 0.2f)
        } else {
            colors.accent
        },
        animationSpec = tween(durationMillis = 300),
        label = "PrivacyPolicy"
    )

    // Clicks within one second of the last accepted click are ignored.
    var lastBackClickTime by remember { mutableStateOf<Long?>(null) }
    // Bound to the close icon and launches back. The timestamp is stored before the launch, so a
    // second tap is dropped even while the first action still runs. Example: after a tap accepted
    // at 5000 ms, a tap at 5800 gives 800, which is not over 1000, so it is ignored. A tap at 6001
    // gives 1001 and is accepted, and a gap of exactly 1000 is ignored.
    val handleRetryClick = {
        val now = SystemClock.uptimeMillis()
        val shouldProcess = lastBackClickTime == null || now - lastBackClickTime!! > 1_000L
        if (shouldProcess) {
            lastBackClickTime = now
            coroutineScope.launch { state.back.action() }
        }
    }

    var lastPrivacyPolicyClickTime by remember { mutableStateOf<Long?>(null) }
    var lastAgreedClickTime by remember { mutableStateOf<Long?>(null) }
    // This uses the same one-second throttle with its own timestamp, so tapping one control never
    // blocks another.
    val handleStartSetupClick = {
        val now = SystemClock.uptimeMillis()
        val shouldProcess = lastAgreedClickTime == null || now - lastAgreedClickTime!! > 1_000L
        if (shouldProcess) {
            lastAgreedClickTime = now
            coroutineScope.launch { state.agreed.action() }
        }
    }

    Box(
        modifier = Modifier
            .background(colors.background)
            .systemBarsPadding()
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            TitledTopAppBar(
                title = stringResource(R.string.feature_onboarding_health_processing_title),
                navAction = NavAction.IconAction(
                    icon = painterResource(R.drawable.ic_close),
                    contentDescription = "Back",
                    onClick = handleRetryClick
                ),
                backgroundColor = Color.Transparent,
            )

            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = stringResource(R.string.feature_onboarding_health_processing_description),
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("processingDescTestTag")
                        .padding(horizontal = 20.dp),
                    color = colors.textPrimary,
                    textAlign = TextAlign.Start,
                    style = typography.subheadlineMedium
                )

                Spacer(modifier = Modifier.height(24.dp))
                // This handler is rebuilt on each recomposition, but it reads and writes the
                // remembered timestamp, so the throttle still spans recompositions.
                val handlePrivacyPolicyClick = {
                    val now = SystemClock.uptimeMillis()
                    val shouldProcess = lastPrivacyPolicyClickTime == null ||
                            now - lastPrivacyPolicyClickTime!! > 1_000L
                    if (shouldProcess) {
                        lastPrivacyPolicyClickTime = now
                        coroutineScope.launch { state.policy.action() }
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("learnMoreLinkTestTag")
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = handlePrivacyPolicyClick
                        )
                ) {
                    Text(
                        text = stringResource(R.string.feature_onboarding_health_processing_button_learn_more),
                        color = linkColor,
                        style = typography.bodyMedium.copy(textDecoration = TextDecoration.Underline)
                    )
                }
            }
        }

        // Drawn after the Column in the same Box and aligned to the bottom, so it overlays the
        // content. The gradient is clear at its top edge and solid background from 30% of its
        // height down.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        0f to Color.Transparent,
                        0.3f to colors.background,
                        1f to colors.background
                    )
                )
                .align(Alignment.BottomCenter)
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 20.dp)
            ) {
                ButtonIcon(
                    text = stringResource(R.string.feature_onboarding_health_processing_button_ok),
                    modifier = Modifier.testTag("processingOkButtonTestTag"),
                    onClick = handleStartSetupClick
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

@Composable
fun HealthDataProcessingScreen(
    viewModel: HealthDataProcessingViewModel,
) {
    val state by viewModel.stateFlow.collectAsState()

    when (state) {
        is DataProcessingState.Loaded -> {
            // state is a delegated property, so Kotlin cannot smart cast it after the is check,
            // and the cast is written out.
            val loadedState = state as DataProcessingState.Loaded
            HealthDataProcessingContent(loadedState)

            // Keyed on Unit, so it runs once while this branch stays composed and keeps the first
            // loadedState it captured. It runs again only if the state leaves Loaded and returns.
            LaunchedEffect(Unit) {
                loadedState.viewed.action()
            }
        }

        // Nothing is drawn until the mapper yields Loaded.
        DataProcessingState.Empty -> Unit
    }
}
