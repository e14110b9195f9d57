package devicesettings

import app.chat.factory.GlobalState

// Several small selectors share this class; [id] selects which one runs.
class StateSelector(val id: Int) : (GlobalState) -> Any? {
    override fun invoke(state: GlobalState): Any? = when (id) {
        // Selector for the LocaleSettingsReload handler: the locale is read again each time the app
        // changes between foreground and background.
        0 -> state.appModeLifecycleState
        else -> throw IllegalArgumentException("Unknown state selector $id")
    }
}
