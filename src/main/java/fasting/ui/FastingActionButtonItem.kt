/*
 * Renders the fasting screen's one action button as a lazy-list item. An idle phase gets a start
 * button, and any other phase gets an end-phase button. Both buttons show the view state's label
 * and share one styled modifier that differs only in its test tag.
 */
package fasting.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import app.theme.LocaleTheme
import app.ui.buttons.ButtonIcon
import app.ui.buttons.IconButton
import androidx.compose.foundation.lazy.LazyItemScope
import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState.CurrentFastViewState
import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState.CurrentFastViewState.CurrentPhase
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.testTag

@Composable
fun LazyItemScope.FastingActionButtonItem(
    viewState: CurrentFastViewState.Content,
    scope: CoroutineScope,
) {
    // Only CurrentPhase.IDLE gets the start button, so any phase added later falls through to the
    // end-phase button.
    if (viewState.currentPhase == CurrentPhase.IDLE) {
        // The remember block is keyed on scope and viewState, so a new view state builds a fresh
        // click action instead of keeping one that holds the old state.
        ButtonIcon(
            text = viewState.label,
            modifier = buttonModifier("startFastingButtonTestTag"),
            onClick = remember(scope, viewState) { StartFastingClickAction(viewState, scope) }
        )
    } else {
        IconButton(
            modifier = buttonModifier("endPhaseButtonTestTag"),
            text = viewState.label,
            onClick = remember(scope, viewState) { EndPhaseClickAction(viewState, scope) }
        )
    }
}

/**
 * This is composable because it reads a theme CompositionLocal. Background comes before padding,
 * so the coloured rectangle fills the padded area.
 */
@Composable
private fun buttonModifier(tag: String) = Modifier
    .testTag(tag)
    .background(color = LocaleTheme.colorsLocal.current.valueN0, shape = RectangleShape)
    .padding(20.dp)
