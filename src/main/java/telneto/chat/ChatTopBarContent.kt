/*
 * Two composable top bars for the chat screen. One always shows a back icon and hands the
 * navigator to the view state in a coroutine. The other reads the screen state's topBarMode and
 * shows a back icon, a close icon, or neither.
 */
package telneto.chat

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.ChatNavigator
import screen.ChatScreenState
import topbar.TopBarMode

/**
 * The click launches onBackClick on the given scope, so the suspend call runs outside the click
 * lambda and is cancelled along with that scope.
 */
@Composable
private fun ChatBackTopBar(
    scope: CoroutineScope,
    navigator: ChatNavigator,
    viewModel: ChatViewState,
) {
    TitledTopAppBar(
        modifier = Modifier.fillMaxWidth(),
        backAction = NavAction.IconAction(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.a11y_back),
            onClick = { scope.launch { viewModel.onBackClick(navigator) } },
        ),
    )
}

@Composable
private fun ChatTopBarContent(
    state: State<ChatScreenState>,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // Reading the State's value here subscribes this composable, so a new topBarMode recomposes it
    // and the icons are chosen again.
    val source = state.value.topBarMode

    TitledTopAppBar(
        backAction = source.takeIf { it == TopBarMode.Back }?.let {
            NavAction.IconAction(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = stringResource(R.string.a11y_back),
                onClick = onBackClick,
            )
        },
        closeAction = source.takeIf { it == TopBarMode.Close }?.let {
            NavAction.IconAction(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = stringResource(R.string.a11y_close),
                onClick = onCloseClick,
            )
        },
    )
}
