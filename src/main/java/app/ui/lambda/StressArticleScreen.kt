/*
 * Shows a stress article's URL in a web view under a one-line titled top bar with a back icon.
 * Each lifecycle resume launches the view state's screen-loaded action. The back action is
 * remembered for each view state and scope.
 */
package app.ui.lambda

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import ui.lifecycle.observeLifecycle
import ui.webview.WebViewScreen

@Composable
fun StressArticleScreen(viewState: StressArticleViewState) {
	val coroutineScope = rememberCoroutineScope()
	// Fires on every ON_RESUME, so coming back to the screen reports it loaded again, not just the
	// first time it appears.
	observeLifecycle { _, event ->
		if (event == Lifecycle.Event.ON_RESUME) {
			// The scope from rememberCoroutineScope is cancelled when this composable leaves the
			// composition, which also cancels unfinished launches.
			coroutineScope.launch {
				viewState.screenLoaded.action()
			}
		}
	}
	ContentContainer(
		header = {
			TitledTopAppBar(
				title = stringResource(viewState.titleResId),
				maxLines = 1,
				navAction = NavAction.IconAction(
					painterResource(R.drawable.ic_back),
					stringResource(R.string.a11y_back),
					remember(viewState, coroutineScope) {
						// Keyed on viewState and scope, so a new state yields a fresh action.
						LaunchCoroutineAction(viewState, coroutineScope)
					},
					true, null, null, null
				)
			)
		}
	) {
		WebViewScreen(
			modifier = Modifier
				.fillMaxSize(), viewState.url
		)
	}
}
