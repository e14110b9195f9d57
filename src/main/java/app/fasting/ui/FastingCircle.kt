/*
 * Renders the fasting timer as a square box with the gauge canvas drawn underneath and text laid
 * over it. The current phase picks both the progress color and which text appears. Outside
 * fasting, a label saying whether eating is allowed or a fast is upcoming sits above the timer
 * text. During fasting, the timer text shows alone and a little lower.
 */
package app.fasting.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import resources.localizedStringResource
import app.theme.LocaleTheme
import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState.CurrentFastViewState.CurrentPhase
import com.jalvivo.workoutme.R

@Composable
fun fastingTimerCircle(
    timerText: String,
    progress: Float,
    currentPhase: CurrentPhase,
    modifier: Modifier = Modifier,
    strokeWidth: Dp = 16.dp,
    trackColor: Color = LocaleTheme.colorsLocal.current.inactive,
) {
    // The idle color is the same inactive color as the default track, although the drawer skips
    // the progress arc for idle anyway.
    val progressColor = when (currentPhase) {
        CurrentPhase.FASTING -> LocaleTheme.colorsLocal.current.fastingAccent
        CurrentPhase.EATING -> LocaleTheme.colorsLocal.current.eatingAccent
        CurrentPhase.IDLE -> LocaleTheme.colorsLocal.current.inactive
    }
    Box(
        modifier = Modifier
            .size(230.dp)
            .then(modifier)
            .testTag("fastingCircleTestTag"),
        contentAlignment = Alignment.TopStart
    ) {
        // Every constructor argument is a key, so any change, such as a new progress value, builds
        // a fresh drawer and the canvas redraws; with unchanged inputs, the same lambda instance
        // is reused.
        val drawer = remember(strokeWidth, trackColor, currentPhase, progress, progressColor) {
            CircleProgressDrawer(strokeWidth, trackColor, currentPhase, progress, progressColor)
        }

        Canvas(
            modifier = Modifier.fillMaxSize(),
            onDraw = drawer
        )

        // This branch covers EATING and IDLE.
        if (currentPhase != CurrentPhase.FASTING) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 78.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Because FASTING is excluded above, the else branch is reached only for IDLE.
                Text(
                    modifier = Modifier.testTag("phaseFastingButtonTestTag"),
                    text = if (currentPhase == CurrentPhase.EATING) {
                        localizedStringResource(R.string.fasting_you_can_eat_now)
                    } else {
                        localizedStringResource(R.string.fasting_upcoming_fast)
                    },
                    color = LocaleTheme.colorsLocal.current.textSecondary,
                    textAlign = TextAlign.Center,
                    style = LocaleTheme.typographyLocal.current.subheadlineSmall
                )
                Text(
                    modifier = Modifier.testTag("phaseTimeTestTag"),
                    text = timerText,
                    color = LocaleTheme.colorsLocal.current.textPrimary,
                    textAlign = TextAlign.Center,
                    style = LocaleTheme.typographyLocal.current.titleMedium
                )
            }
        } else {
            // The 88 dp top padding is 10 dp more than the two-line column's 78 dp, which places
            // the single timer line lower in the circle.
            Text(
                modifier = Modifier
                    .testTag("remainingFastingTimeTestTag")
                    .fillMaxSize()
                    .padding(top = 88.dp),
                text = timerText,
                color = LocaleTheme.colorsLocal.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocaleTheme.typographyLocal.current.titleMedium
            )
        }
    }
}
