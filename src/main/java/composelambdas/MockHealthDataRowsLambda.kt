/*
 * Builds the content of one column group from a kind number, and only kind 1 has content. Any
 * other kind throws an AssertionError carrying that kind. The five buttons share the captured view
 * state and scope, and a tap launches a new coroutine in that scope to run an action block built
 * over the view state.
 */
package composelambdas

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui.buttons.ButtonText
import debug.healthdata.MockHealthDataViewState
import debug.healthdata.FifthActionCoroutine
import debug.healthdata.FourthActionCoroutine
import debug.healthdata.ThirdActionCoroutine
import debug.healthdata.SecondActionCoroutine
import debug.healthdata.FirstActionCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The rows of the mock health data panel's group (kind 1): one button per mock data screen, each
 * launching its action coroutine in the screen's scope.
 */
internal fun MockHealthDataRowsLambda(
    kind: Int,
    viewState: MockHealthDataViewState,
    scope: CoroutineScope,
): @Composable ColumnScope.() -> Unit = when (kind) {
    // The inner braces are the returned composable lambda. It captures viewState and scope when it
    // is built, not when it is drawn.
    1 -> {
        {
            // Each tap builds a fresh action block and starts its own coroutine, so quick repeated
            // taps run side by side and none cancels an earlier one.
            ButtonText(text = "Steps", onClick = { scope.launch(block = FirstActionCoroutine(viewState)) })
            ButtonText(text = "Heart rate", onClick = { scope.launch(block = SecondActionCoroutine(viewState)) })
            ButtonText(text = "HRV", onClick = { scope.launch(block = ThirdActionCoroutine(viewState)) })
            ButtonText(text = "Sleep", onClick = { scope.launch(block = FourthActionCoroutine(viewState)) })
            ButtonText(text = "Weight", onClick = { scope.launch(block = FifthActionCoroutine(viewState)) })
        }
    }
    else -> throw AssertionError(kind)
}
