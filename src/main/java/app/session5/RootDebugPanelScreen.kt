/*
 * Renders the root debug panel by placing every item of every group as a labeled row inside the
 * shared debug panel template. Taps and long presses on a row launch that item's suspend actions.
 */
package app.session5

import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.painterResource
import app.ui.components2.TableRowLabeled
import app.ui.compose4.DebugPanelTemplate
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
internal fun DebugPanelRow(model: DebugPanelFeatureItem) {
	// The item actions are suspend lambdas, so they need this scope. The scope is tied to the
	// row's place in composition.
	val coroutineScope = rememberCoroutineScope()
	TableRowLabeled(
		title = model.title,
		label = model.label,
		trailingIcon = if (model.destructive) null else painterResource(R.drawable.ic_chevron),
		onSelected = { coroutineScope.launch { model.clicked.action() } },
		onLongClick = { coroutineScope.launch { model.longClicked.action() } }
	)
}

@Composable
fun RootDebugPanelScreen(
	viewState: RootDebugPanelViewState
) {
	DebugPanelTemplate(
		viewState = viewState
	) {
		viewState.debugPanelGroups.forEach { group ->
			items(group.items) { item -> DebugPanelRow(item) }
		}
	}
}
