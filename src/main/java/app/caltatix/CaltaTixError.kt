/*
 * Shows the error screen: a container whose top bar holds a back icon bound to a remembered exit
 * action, and whose body is the shared error content.
 */
package app.caltatix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.painterResource
import app.appbar.TitledTopAppBar
import util.rememberOnClick
import app.ui.components3.NavAction
import app.compose.res.StringResolver
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import com.jalvivo.workoutme.R

@Composable
internal fun CaltaTixError(viewState: PreviewState.Error) {
    // The back action and the body's retry action are both built from this one scope, which lives
    // as long as this composable stays in the composition.
    val scope = rememberCoroutineScope()
    // The back action is remembered by scope and state. The content shows CaltaTixLambda
    // kind 0 with the same state and scope.
    ContentContainer(
        topBar = {
            val onBackClick = rememberOnClick(
                remember(scope, viewState) { ExitAction(scope, viewState) },
            )
            TitledTopAppBar(
                navAction = NavAction.Icon(
                    painter = painterResource(R.drawable.ic_back),
                    description = StringResolver.resolve(R.string.a11y_back),
                    onClick = onBackClick,
                ),
            )
        },
        content = { innerPadding -> CaltaTixLambda(0, viewState, scope)(innerPadding) },
    )
}
