/*
 * Draws the full-width today action button and wires its click to an AuthScaleViewStateMapper
 * built from the values this class holds. The constructor only stores inputs; invoke, run as an
 * extension on an AnimatedVisibilityScope, does the rendering and the handler setup.
 */
package app.challenges.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.compose.scope.IntCallback
import app.compose.scope.NavigationHandler
import app.scope.ActionScope
import app.sync.ScreenContent
import app.ui.buttons.ButtonIcon
import com.jalvivo.workoutme.R

/**
 * All five values are fixed for the life of an instance and each one is a remember key below, so
 * composing a new instance with a different value yields a new handler.
 */
internal class TodayActionButtonContent(
    private val coroutineScope: ActionScope,
    private val actions: IntCallback,
    private val viewState: BraceletScreenState,
    private val chatLauncher: ScreenContent,
    private val navigationHandler: NavigationHandler,
) {
    /**
     * As an extension on AnimatedVisibilityScope, this can only be called from inside an animated
     * visibility content block.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // The label comes from a string resource, and the test tag lets UI tests find this button
        // by a fixed name.
        ButtonIcon(
            text = stringResource(R.string.challenges_action_today),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("challengeDetailsTodayActionButton"),
            // The click handler is rebuilt only when its inputs change; navigationHandler is a key.
            onClick = remember(coroutineScope, actions, viewState, chatLauncher, navigationHandler) {
                // A change to navigationHandler alone rebuilds this handler, so the current one
                // stays in use.
                AuthScaleViewStateMapper(
                    coroutineScope = coroutineScope,
                    viewState = viewState,
                    chatLauncher = chatLauncher,
                    navigationHandler = navigationHandler,
                    actions = actions,
                )
            },
        )
    }
}
