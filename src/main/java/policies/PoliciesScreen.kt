/*
 * Draws the policy page: a top bar with the passed title and a back icon, above a web view that
 * loads the passed URL. A back tap launches a coroutine in the composition's scope and runs the
 * view state's suspending back action there, so the click handler itself never suspends.
 */
package policies

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import ui.webview.WebViewScreen

@Composable
fun PoliciesScreen(
    viewState: PoliciesViewState,
    args: PoliciesComposeFragmentArgs,
) {
    // The scope is remembered across recompositions, and coroutines started by back taps are
    // cancelled when this composable leaves the composition.
    val scope = rememberCoroutineScope()

    // The container applies its inner padding around the content, so the web view fills only the
    // space inside that padding.
    ContentContainer(
        header = {
            TitledTopAppBar(
                title = args.title,
                navAction = NavAction.IconAction(
                    icon = painterResource(id = R.drawable.ic_back),
                    contentDescription = stringResource(id = R.string.a11y_back),
                    onClick = {
                        scope.launch {
                            viewState.backClicked.action()
                        }
                    }
                )
            )
        },

        content = {
            WebViewScreen(
                modifier = Modifier
                    .fillMaxSize(), args.pageUrl,
            )
        },
    )
}
