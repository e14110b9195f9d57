/*
 * Shows the program stage feedback screen. FeedbackContent turns the store's state flow into
 * Compose state and hands each value to NorteTixFeedbackScreen, which draws only a loaded state.
 * Every tap launches the matching action of the view state in a coroutine scope tied to the
 * screen's composition, so the header buttons and the option cards all lead back into the state's
 * actions and never to the store directly.
 */
package app.wiring.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.nortetix.nextstage.HeaderAction
import app.nortetix.nextstage.HeaderLightSimpleSize1
import app.onboarding2.OnboardingSelectionCard
import app.theme.LocaleTheme
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

/**
 * The personal program's stage feedback screen from the fragment's store: its current view state drawn by
 * [NorteTixFeedbackScreen].
 */
@Composable
internal fun FeedbackContent(viewModel: FeedbackStore) {
    // Recomposes on each state the flow emits; the first frame uses the flow's value at that
    // moment, so the screen never waits for a first emission.
    val viewState by viewModel.stateFlow.collectAsState()
    NorteTixFeedbackScreen(viewState)
}

/**
 * How hard the last stage was: the title (program and stage), one card per option; a tapped option reports
 * its feedback. Back and close run the state's actions. The empty state draws nothing.
 */
@Composable
internal fun NorteTixFeedbackScreen(viewState: FeedbackViewState) {
    // The return comes before the scope is remembered. When the state leaves the loaded case, the
    // scope leaves composition and is cancelled, and any action still running from an earlier tap
    // is cancelled with it.
    if (viewState !is FeedbackViewState.LoadedState) return
    // Click lambdas are plain functions, so each one launches its action in this scope, which
    // lasts only as long as this loaded screen stays composed.
    val coroutineScope = rememberCoroutineScope()
    ContentContainer(
        header = {
            HeaderLightSimpleSize1(
                backAction = HeaderAction(
                    icon = R.drawable.ic_back,
                    visible = true,
                    onActionClick = { coroutineScope.launch { viewState.backClicked.action() } }
                ),
                actions = listOf(
                    HeaderAction(
                        icon = R.drawable.ic_cross,
                        visible = true,
                        onActionClick = { coroutineScope.launch { viewState.closeClicked.action() } }
                    )
                )
            )
        },
        content = {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The title's own 24dp bottom padding adds to the column's 8dp spacing, so the gap
                // between the title and the first card is 32dp.
                Text(
                    text = viewState.title,
                    modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
                    color = LocaleTheme.colorsLocal.current.textPrimary,
                    textAlign = TextAlign.Center,
                    style = LocaleTheme.typographyLocal.current.titleMedium
                )
                // Cards keep the list's order, and none is ever shown as selected. A tap sends
                // that option's intensityFeedback. An empty list leaves only the title.
                viewState.feedbackOptions.forEach { option ->
                    OnboardingSelectionCard(
                        title = stringResource(option.titleRes),
                        imageResId = option.iconRes,
                        modifier = Modifier,
                        subtitle = stringResource(option.subtitleRes),
                        isSelected = false,
                        onClick = { coroutineScope.launch { viewState.optionSelected.action(option.intensityFeedback) } }
                    )
                }
            }
        }
    )
}
