/*
 * Centers the timer circle for the loaded fast in a full-width row on the theme background, giving
 * it the phase title, progress and phase.
 */
package fasting.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fasting.ui.fastingTimerCircle as FastingTimerCircle
import app.theme.LocaleTheme
import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState

/**
 * The background comes before the 20 dp top padding in the modifier chain, so the gap above the
 * circle is painted as well.
 */
@Composable
internal fun CurrentPhaseItem(currentFast: FastingViewState.CurrentFastViewState.Loaded) =
    Box(Modifier
        .fillMaxWidth()
        .background(LocaleTheme.colorsLocal.current.background)
        .padding(top = 20.dp), contentAlignment = Alignment.Center) {
        with(currentFast) {
            FastingTimerCircle(phaseTitle, phaseProgress, phase)
        }
    }
