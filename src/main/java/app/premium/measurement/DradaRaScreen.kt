/*
 * Hosts the chest step in a scaffold whose top bar offers back and close, and routes the system
 * back gesture to the same back callback. It reads the props from the state holder during
 * composition and passes them, with the local keyboard controller and focus manager, down to the
 * slot content.
 */
package app.premium.measurement

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.measurement.ui.ChestProps
import app.theme.colorsLocal as LocalColors

@Composable
fun DradaRaScreen(
    viewState: State<ChestProps>,
    onBackClick: ((ChestProps) -> Unit)?,
    onNextClick: ((ChestProps) -> Unit)?,
    onCloseClick: (() -> Unit)?,
    onValueChanged: ((String) -> Unit)?,
) {
    // Reading value here subscribes this composable to viewState, so each new ChestProps
    // recomposes the screen and the lambdas below capture the latest props.
    val props = viewState.value
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    Scaffold(
        modifier = Modifier.navigationBarsPadding(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { onBackClick?.invoke(props) }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = { onCloseClick?.invoke() }) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                }
            )
        },
        backgroundColor = LocalColors.current.background
    ) {
        DradaRaSlotContent(
            state = props,
            keyboardController = keyboardController,
            focusManager = focusManager,
            onNextClick = onNextClick,
            onValueChanged = onValueChanged
        )
    }

    // System back does the same as the top bar arrow and receives the same props, so both paths
    // report the current state.
    BackHandler { onBackClick?.invoke(props) }
}
