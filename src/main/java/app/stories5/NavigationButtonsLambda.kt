/*
 * Builds the stories top bar. It always has a close action, and it has a back action only when the
 * view state exposes a backAction. The click handlers are BackLambda and CloseLambda objects
 * remembered with scope and state as keys, so they are reused until either changes. The bar is
 * transparent, and its centre content comes from TopBarContent(state).
 */
package app.stories5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import accessibility.accessibilityString
import com.jalvivo.workoutme.R
import app.stories5.StoriesTopAppBar
import topbaraction.TopBarAction.IconAction

import kotlinx.coroutines.CoroutineScope

class NavigationButtonsLambda(
    val scope: CoroutineScope,
    val state: HomeGymFemaleStoriesViewState,
) {
    @Composable
    operator fun invoke() {
        // When backAction is null, the navigation slot receives null instead of an IconAction.
        val backIcon = if (state.backAction != null) {
            val onBack = remember(scope, state) {
                BackLambda(scope, state)
            }
            IconAction(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = accessibilityString(R.string.a11y_back),
                onClick = onBack,
                enabled = true,
            )
        } else {
            null
        }
        val onClose = remember(scope, state) {
            CloseLambda(state, scope)
        }
        StoriesTopAppBar(
            navigationIcon = backIcon,
            actionIcon = IconAction(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = accessibilityString(R.string.a11y_close),
                onClick = onClose,
                enabled = true,
            ),
            backgroundColor = Color.Transparent,
            content = {
                TopBarContent(state)
            },
        )
    }
}
