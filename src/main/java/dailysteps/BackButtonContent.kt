/*
 * Builds the daily steps goal toolbar. The title is localized from the view state, and a click on
 * the back icon goes to a BackClickHandler built from a remembered flag, the scope and the state.
 */
package dailysteps

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import navigation.ToolbarItem
import androidx.compose.ui.res.stringResource as localizedString
import text.localizedText
import toolbar.Toolbar

public class BackButtonContent(
	public val state: DailyStepsGoalViewState,
	public val coroutineScope: CoroutineScope,
) {
	@Composable
	public operator fun invoke() {
		// Starts as null and keeps its value across recompositions.
		val backClickState = remember { mutableStateOf<Boolean?>(null) }
		Toolbar(
				title = localizedText(state.toolbarTextRes),
				action = ToolbarItem.NavAction(
						painterResource(R.drawable.ic_back),
						localizedString(R.string.a11y_back),
						BackClickHandler(backClickState, coroutineScope, state),
						true,
						null,
						null,
						null,
				),
		)
	}
}
