/*
 * Holds everything the analytics logging screen draws and every action it can trigger: the title,
 * the switch states, the logged events, and the ActionFlow callbacks that the effect classes
 * invoke with the user's choice.
 */
package app.debugpanel.analytics

import actions.ActionFlow
import debugpanel.render.DebugPanelViewState

/**
 * The list helpers read events by index.
 */
data class AnalyticsLoggingViewState(
    override val title: String,

    override val screenViewed: ActionFlow<suspend () -> Unit>,
    override val backClicked: ActionFlow<suspend () -> Unit>,

    val isLoggingEnabled: Boolean,
    val isSnackbarEnabled: Boolean,
    val isSnackbarControlEnabled: Boolean,

    val onLoggingToggled: ActionFlow<suspend (Boolean) -> Unit>,
    val onSnackbarToggled: ActionFlow<suspend (Boolean) -> Unit>,
    val onClearLogs: ActionFlow<suspend () -> Unit>,

    val events: ArrayList<AnalyticsEventUiState>,
) : DebugPanelViewState {

    /**
     * One logged event as shown on screen; its id serves as the lazy list key.
     */
    data class AnalyticsEventUiState(
        val id: String,
        val name: String,

        val category: String,
        val timestamp: String,

        val properties: ArrayList<Pair<String, String>>,
    ) {
        /** The form the mapper builds an event in: its properties as a list. */
        constructor(id: String, name: String, category: String, timestamp: String, properties: List<Pair<String, String>>) :
            this(id, name, category, timestamp, ArrayList(properties))
    }
}
