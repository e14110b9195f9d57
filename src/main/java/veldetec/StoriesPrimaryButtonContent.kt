package veldetec

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import app.ui.buttons.ButtonIcon

import kotlinx.coroutines.CoroutineScope

@Composable
internal fun StoriesPrimaryButtonContent(
    scope: CoroutineScope,
    state: AiCalorieTrackerStoriesViewState
) {
    ButtonIcon(
        text = state.primaryButton.label,
        modifier = Modifier.testTag("storiesPrimaryButtonTestTag"),
        onClick = remember(scope, state) {
            PrimaryButtonClick(scope, state)
        },
    )
}
