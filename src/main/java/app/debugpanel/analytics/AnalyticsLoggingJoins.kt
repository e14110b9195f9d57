package app.debugpanel.analytics

import actions.ActionFlow
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import app.ui.components3.NavAction
import debugpanel.render.DebugPanelViewState

/*
 * The forms the analytics logging panel's files call and the built classes lack (written from their callers).
 */

/**
 * The view state in the form its mapper builds it: screen viewed and back as screenViewedAction/actionClick, the
 * snackbar switch's state as isSnackbarMode/isSnackbarModeEnabled, the toggles as onLoggingToggle/onSnackbarToggle.
 */
internal fun AnalyticsLoggingViewState(
    title: String,
    screenViewedAction: ActionFlow<suspend () -> Unit>,
    actionClick: ActionFlow<suspend () -> Unit>,
    isLoggingEnabled: Boolean,
    isSnackbarMode: Boolean,
    isSnackbarModeEnabled: Boolean,
    onLoggingToggle: ActionFlow<suspend (Boolean) -> Unit>,
    onSnackbarToggle: ActionFlow<suspend (Boolean) -> Unit>,
    onClearLogs: ActionFlow<suspend () -> Unit>,
    events: List<AnalyticsLoggingViewState.AnalyticsEventUiState>,
) = AnalyticsLoggingViewState(
    title = title,
    screenViewed = screenViewedAction,
    backClicked = actionClick,
    isLoggingEnabled = isLoggingEnabled,
    isSnackbarEnabled = isSnackbarMode,
    isSnackbarControlEnabled = isSnackbarModeEnabled,
    onLoggingToggled = onLoggingToggle,
    onSnackbarToggled = onSnackbarToggle,
    onClearLogs = onClearLogs,
    events = ArrayList(events),
)

/** The toolbar action form the analytics logging screen builds: an icon action of the panel's top bar. */
internal object ToolbarAction {
    fun NavAction(icon: Painter, iconContentDescription: String, onNavAction: () -> Unit): NavAction =
        app.ui.components3.NavAction.IconAction(icon = icon, contentDescription = iconContentDescription, onClick = onNavAction)
}

/** The panel template with its top bar action under the name the analytics logging screen passes it ([action]). */
@Composable
internal fun DebugPanelTemplate(viewState: DebugPanelViewState, action: NavAction?, content: LazyListScope.() -> Unit) =
    app.ui.compose4.DebugPanelTemplate(viewState = viewState, navAction = action, content = content)

/** The rows' scope inside the settings group (TableRowGroup's content scope). */
internal typealias TableRowGroupScope = androidx.compose.foundation.layout.ColumnScope

/** A switch row in the form the settings group calls it (app.ui.components2.TableRowSwitch). */
@Composable
internal fun TableRowSwitch(headlineText: String, isChecked: Boolean, enabled: Boolean, onCheckedChanged: (Boolean) -> Unit) =
    app.ui.components2.TableRowSwitch(title = headlineText, checked = isChecked, enabled = enabled, onSelected = onCheckedChanged)
