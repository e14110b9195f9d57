/*
 * Renders the reminder settings screen from the view model's state flow and draws nothing while
 * the state is Initial. Once the state is Loaded, one back callback, launched in a
 * composition-bound scope, serves both the top bar and the system back handler. The screen view is
 * reported through a LaunchedEffect. SettingsContent lays out the top bar and the day list around
 * one shared lazy list state.
 */
package app.reminders.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.theme.colorsLocal
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import com.jalvivo.obvibex.domainreminders.entries.RemindersNavigationSource
import kotlinx.coroutines.launch

@Composable
internal fun SettingsContent(
    viewState: WorkoutRemindersSettingsViewState.Loaded,
    onBackClick: (() -> Unit)?
) {
    // One list state is handed to both the header and the day list.
    val listState = rememberLazyListState()
    val modifier = Modifier
        .background(colorsLocal.current.valueLowerU1)
        .fillMaxSize()

    ContentContainer(
        modifier = modifier,
        header = { TopBarContent(onBackClick = onBackClick ?: {}, listState)() },
        backgroundColor = colorsLocal.current.valueLowerU1,
    ) {
        // DaysListScaffold returns a composable function, which is invoked here with empty
        // padding.
        DaysListScaffold(state = viewState, listState = listState)(PaddingValues())
    }
}

@Composable
internal fun WorkoutRemindersSettingsScreen(
    source: RemindersNavigationSource,
    viewModel: WorkoutRemindersSettingsViewModel
) {
    val viewState = viewModel.stateFlow.collectAsState().value

    when (viewState) {
        is WorkoutRemindersSettingsViewState.Loaded -> {
            // Coroutines launched from this scope are cancelled when the Loaded branch leaves
            // composition.
            val navigationScope = rememberCoroutineScope()

            val backClick: () -> Unit = {
                navigationScope.launch {
                    viewState.backClick.action(source)
                }
            }

            // The constant key runs this once each time the Loaded branch enters composition, not
            // on every recomposition.
            LaunchedEffect("onScreenViewed") {
                launch {
                    viewState.screenViewed.action()
                }
            }

            SettingsContent(viewState, backClick)

            BackHandler(onBack = backClick)
        }

        WorkoutRemindersSettingsViewState.Initial -> Unit
    }
}
